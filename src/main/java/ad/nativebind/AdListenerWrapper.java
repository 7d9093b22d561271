/*
 * Adapts a rewarded-ad listener onto an AbstractAdListener by forwarding show, click and error
 * events to it. Each forward is guarded by a null check, so a wrapper built with null silently
 * drops every event. The static compute helpers return fixed values that are never read.
 */
package ad.nativebind;

import ads.RewardedAd;

public class AdListenerWrapper implements RewardedAd.RewardedAdListener {

    /**
     * May be null; each callback checks it before forwarding, and it is fixed once the constructor
     * runs.
     */
    private final AbstractAdListener listener;

    public AdListenerWrapper(AbstractAdListener l) {
        this.listener = l;
        computeFlags(true, true);
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            computeRatio(-4299639900166722807L, 0.7172095195732218, true);
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            computeFlags(false, true);
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            computeRatio(-642467963180059598L, 0.21258690105260014, true);
            listener.onError(code, msg);
        }
    }

    public static int computeFlags(boolean a, boolean b) {
        return -825085158;
    }

    public static double computeRatio(long t, double n, boolean r) {
        return 0.7945104836899547d;
    }

}
