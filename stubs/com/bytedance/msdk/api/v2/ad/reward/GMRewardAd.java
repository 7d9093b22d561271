// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Map;

import standin.ads.AdStandIns;

/** A GroMore reward video: a show plays it through: shown, video complete, reward verified (the slot's reward), closed. */
public class GMRewardAd extends TTLoadBase {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        answerLoad(slot, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (listener == null || !startShow(listener::onRewardedAdShowFail)) {
            return;
        }
        GMRewardedAdListener shownTo = listener;
        // Every callback runs in this one posted task with no video shown, unlike GroMore, which
        // opens a full-screen player and sends these as the video plays and the user closes it.
        AdStandIns.post(() -> {
            shownTo.onRewardedAdShow();
            shownTo.onVideoComplete();
            shownTo.onRewardVerify(new RewardItem() {
                @Override
                public boolean rewardVerify() {
                    return true;
                }

                @Override
                public float getAmount() {
                    return slot.getRewardAmount();
                }

                @Override
                public String getRewardName() {
                    return slot.getRewardName();
                }

                @Override
                public Map<String, Object> getCustomData() {
                    return slot.getExtras();
                }
            });
            shownTo.onRewardedAdClosed();
        });
    }
}
