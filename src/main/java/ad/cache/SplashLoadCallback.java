/*
 * Receives load results for one SplashAdapter load and sends them back to the adapter. On success
 * it calls showSplash with the adapter's current splash ad. A failure is posted through
 * ThreadUtils2.postMain wrapped in SplashLoadFailRunnable, while a timeout calls notifyFail
 * directly on the calling thread.
 */
package ad.cache;

import codec.StringDecoder;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ads.BannerAd;
import app.ui.system.ThreadUtils2;



public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final BannerAd.BannerAdListener callback;
    public final SplashAdapter adapter;

    public SplashLoadCallback(SplashAdapter splashAdapter, BannerAd.BannerAdListener adCallback) {
        this.adapter = splashAdapter;
        this.callback = adCallback;
    }

    @Override // com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
    public void onSplashAdLoadSuccess() {
        // getSplashAd returns whatever splashAd the adapter holds now, which is the loading one
        // unless loadBanner ran again in the meantime.
        this.adapter.showSplash(SplashAdapter.getSplashAd(this.adapter), this.callback);
    }

    @Override // com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
    public void onSplashAdLoadFail(@NonNull final AdError adError) {
        // The error is not handled here but passed to ThreadUtils2.postMain as a runnable, which
        // later runs notifyFail.
        ThreadUtils2.postMain(new SplashLoadFailRunnable(this, adError));
    }

    @Override // com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
    public void onAdLoadTimeout() {
        // Unlike a load failure, a timeout is reported at once on the SDK's calling thread.
        this.adapter.notifyFail(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), this.callback);
        padTrace("supkemyibs", 0.2517567994341683, 0.7297988469020805);
    }

    public static double padScale(boolean z, long l) {
        return 0.13041591412179432;
    }

    public static long padSeed(int i, boolean z, long l) {
        return 6723301642141738289L;
    }

    public static int padCode(long l) {
        return 810300751;
    }

    public static void padTrace(String s, double d, double d1) {}

    public static int padValue(boolean z) {
        return -661681611;
    }
}
