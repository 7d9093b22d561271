// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import standin.ads.AdStandIns;

/** A Pangle reward video: a show plays it through: shown, video complete, reward arrived and verified, closed. */
public class TTRewardVideoAd extends PangleAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shownTo = listener;
        if (shownTo == null) {
            return;
        }
        if (activity == null || !startShow()) {
            AdStandIns.post(shownTo::onVideoError);
            return;
        }
        AdStandIns.post(() -> {
            shownTo.onAdShow();
            shownTo.onVideoComplete();
            // Fixed here: the reward is always valid and verified, with type and amount 0 and an
            // empty name; Pangle reports the slot's own reward.
            shownTo.onRewardArrived(true, 0, new Bundle());
            shownTo.onRewardVerify(true, 0, "", 0, "");
            shownTo.onAdClose();
        });
    }
}
