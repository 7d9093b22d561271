/*
 * Gives rewarded-ad listeners a shared base whose show, click and error callbacks each call one
 * static helper and drop its result. The helpers return fixed values whatever arguments they get,
 * so none of these callbacks changes any state. Being abstract, it leaves any other
 * RewardedAdListener methods to subclasses.
 */
package ad.nativebind;

import ads.RewardedAd.RewardedAdListener;

public abstract class AbstractAdListener implements RewardedAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        getScore("tcyngxgjiq", "axngi");
    }

    @Override
    public void onAdClicked() {
        getAdLabel(0.6500713f, -7279744732822857207L, -4287623810798281595L, 0.7956140328199875d);
    }

    @Override
    public void onError(int code, String msg) {
        getDefaultScale();
    }

    public static float getDefaultScale() {
        return 0.9355798f;
    }

    /**
     * Returns the same string for every input, and onAdClicked discards it.
     */
    public static String getAdLabel(float threshold, long count, long step, double scale) {
        return "ynfip";
    }

    public static double getScore(String seed, String token) {
        return 0.28355353789713167d;
    }

    public static int getDefaultCount() {
        return 1446669374;
    }

}
