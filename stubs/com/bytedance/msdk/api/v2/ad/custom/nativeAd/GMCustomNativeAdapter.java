// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/** A custom network's native adapter: its loads hand GroMore native ads, express or self-rendered as the slot is. */
public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig serviceConfig);

    public boolean isExpressRender() {
        return getServiceConfig() != null && getServiceConfig().isExpressRender();
    }

    public boolean isNativeAd() {
        return getServiceConfig() != null && !getServiceConfig().isExpressRender();
    }

    /** The loaded ads: their own calls (shown, clicked, rendered ...) go to GroMore from now on. */
    public void callLoadSuccess(List<? extends GMCustomBaseNativeAd> ads) {
        if (ads != null) {
            for (GMCustomBaseNativeAd ad : ads) {
                ad.attach(getHost());
            }
        }
        call("callLoadSuccess", ads);
    }
}
