/*
 * Handles user and timer events on a displayed splash ad by reporting each through the adapter's
 * reportAction and then forwarding it to the caller's BannerAdListener. onAdShow checks the
 * adapter's adShown flag, so the caller's onAdShow fires only for the first show, while reportCode
 * with the channel runs on every show. The static helpers at the end return constants.
 */
package ad.cache;

import codec.StringDecoder;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener2 implements TTSplashAd.AdInteractionListener {
    /**
     * Shared load listener giving access to both the adapter and the caller's listener.
     */
    public final SplashLoadListener loadListener;

    public SplashInteractionListener2(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int adType) {
        // The SDK's ad type is sent as its decimal string, e.g. 3 becomes "3".
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), adType + "");
        recordEvent(0.48699242f, false, 344572786, -4874014);
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int adType) {
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), adType + "");
        // Notify the listener only on the first show
        if (!SplashAdAdapter.isAdShown(loadListener.adapter)) {
            checkFlag(-1696479673, 0.3908215814707251, "");

            // The caller receives null for both arguments.
            loadListener.listener.onAdShow(null, null);
            // The flag is set after notifying, so if onAdShow throws it stays false and a later
            // show notifies again.
            SplashAdAdapter.setAdShown(loadListener.adapter, true);
        }
        recordEvent(0.1283043f, true, -1939142651, -1261829702);
        // Outside the first-show check, so the channel is reported with the value 1 on every show.
        loadListener.adapter.reportCode(loadListener.adapter.getAdInfo().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        ratioLabel(0.3869576f);
        loadListener.listener.onAdSkip();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkFlag(-48217310, 0.08650492131904775, "");
        // The countdown ending reaches the caller as onTimeout, whereas a load timeout in
        // SplashLoadListener reaches it as onError 2100.
        loadListener.listener.onTimeout();
    }

    /**
     * The helpers below return constants regardless of their arguments.
     */
    public static long stampValue(int code, String tag) {
        return 4223468352254096906L;
    }

    public static String composeLabel(String first, String second, int index, float ratio) {
        return "";
    }

    public static boolean checkFlag(int code, double ratio, String tag) {
        return true;
    }

    public static String ratioLabel(float ratio) {
        return "";
    }

    public static boolean recordEvent(float ratio, boolean flag, int first, int second) {
        return true;
    }
}
