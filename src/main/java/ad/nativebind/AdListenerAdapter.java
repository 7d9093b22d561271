/*
 * Base for interstitial ad callbacks that gives an empty default for each event, so subclasses
 * override only the events they need. Closing the ad also calls the static reset hook, which
 * returns without acting.
 */
package ad.nativebind;

import ads.InterstitialAd;

public abstract class AdListenerAdapter implements InterstitialAd.InterstitialAdCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
    }

    @Override

    public void onError(int i, String errorMsg) {
    }

    @Override

    public void onAdClose(String close_type) {
        reset();
    }

    public static void reset() {
        return;
    }

    @Override
    public void onAdVideoBarClick() {
    }


    @Override
    public void onSkippedVideo() {
    }
}
