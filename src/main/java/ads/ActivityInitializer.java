/*
 * Wraps an express native view so GroMore can treat it as a custom native ad. The wrapped view is
 * both the express view and the target of render. Its destroy is only reached through onDestroy.
 */
package ads;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT express (template) native ad as GroMore takes it from QfqGdtCustomerNative: GroMore's
 * render() renders the GDT view, which is the ad's express view; the adapter's GDT listener
 * reports render, exposure and clicks through this ad's callNative* methods.
 */
public class ActivityInitializer extends GMCustomNativeAd {

    private final NativeExpressADView adView;

    public ActivityInitializer(NativeExpressADView adView, GMAdSlotNative adSlot) {
        this.adView = adView;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void render() {
        // Rendering is delegated to the wrapped view, which reports its outcome through its own
        // listener.
        adView.render();
    }

    /** The GDT view was closed: it is destroyed. */
    public void onDestroy() {
        // The view should not be used again after destroy.
        adView.destroy();
    }

}
