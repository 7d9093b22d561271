// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.GDTStandInAd;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.AdStandIns;

/** A GDT reward video: a show plays it through: shown, exposed, video complete, reward, closed. */
public class RewardVideoAD extends GDTStandInAd {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        // volumeOn is ignored here, as no video plays; in GDT it sets whether the video starts
        // with sound.
        super(context, posId);
        this.listener = listener;
    }

    public void loadAD() {
        answerLoad(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        }, listener::onError);
    }

    public void showAD(Activity activity) {
        if (activity == null || !takeForShow()) {
            AdStandIns.post(() -> listener.onError(new AdError(AdError.ERROR_CODE_NOT_READY, "ad is not valid")));
            return;
        }
        AdStandIns.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", AdStandIns.newRequestId());
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
