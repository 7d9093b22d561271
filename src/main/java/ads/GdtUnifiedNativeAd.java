/*
 * Adapts a self-rendered native ad to GroMore's custom native ad. The title and description are
 * copied from the ad data at construction. When views are registered, the app's views are moved
 * into the frame type the ad data counts exposure and clicks in. That frame's exposure and click
 * events are then forwarded to GroMore.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * A GDT self-rendered native ad as GroMore takes it from QfqGdtCustomerNative: its texts are the
 * GDT data's; when GroMore binds it to the app's views, they are moved into the frame GDT counts
 * exposure and clicks in, and GDT's exposure and clicks are reported to GroMore.
 */
public class GdtUnifiedNativeAd extends GMCustomNativeAd {

    private final Context context;
    private final NativeUnifiedADData adData;

    public GdtUnifiedNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlot) {
        this.context = context;
        this.adData = adData;
        // Copied once; later changes to the ad data do not update these texts.
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, GMViewBinder viewBinder) {
        // The wrapper frame is created in the same context as the app's container.
        NativeAdContainer adContainer = new NativeAdContainer(container.getContext());
        // Always takes index 0, because each removal shifts the rest down; this keeps the children
        // in their original order inside the wrapper.
        while (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            container.removeViewAt(0);
            adContainer.addView(child, child.getLayoutParams());
        }
        // The wrapper becomes the container's only child and fills it.
        container.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listener is set before binding, so events raised by the binding already reach
        // GroMore.
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                callNativeAdShow();
            }

            @Override
            public void onADClicked() {
                callNativeAdClick();
            }

            // Errors and status changes are not forwarded.
            @Override
            public void onADError(AdError error) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // clickViews are the views the ad data counts clicks on.
        adData.bindAdToView(context, adContainer, null, clickViews);
    }

}
