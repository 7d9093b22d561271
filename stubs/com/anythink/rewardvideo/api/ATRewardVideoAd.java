// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

import standin.ads.AdStandIns;

/** A TopOn reward video: a show plays it through: play start, play end, reward, closed. */
public class ATRewardVideoAd extends ATStandInAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATRewardVideoExListener loadListener = listener;
        if (loadListener != null) {
            answerLoad(loadListener::onRewardedVideoAdLoaded, loadListener::onRewardedVideoAdFailed);
        }
    }

    public void show(Activity activity) {
        ATRewardVideoExListener shownTo = listener;
        ATAdInfo ad = activity == null ? null : takeReadyAd();
        if (shownTo == null) {
            return;
        }
        if (ad == null) {
            AdStandIns.post(() -> shownTo.onRewardedVideoAdPlayFailed(new AdError(AdError.CODE_NOT_READY, "no ad is ready"), null));
            return;
        }
        // All four events fire at once here; TopOn's grants the reward only after the video plays,
        // and closes the ad only when the user does.
        AdStandIns.post(() -> {
            shownTo.onRewardedVideoAdPlayStart(ad);
            shownTo.onRewardedVideoAdPlayEnd(ad);
            shownTo.onReward(ad);
            shownTo.onRewardedVideoAdClosed(ad);
        });
    }
}
