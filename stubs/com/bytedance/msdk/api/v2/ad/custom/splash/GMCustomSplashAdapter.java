// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** A custom network's splash adapter, which GroMore creates by class name, loads and shows. */
public abstract class GMCustomSplashAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotSplash slot, GMCustomServiceConfig serviceConfig);

    public abstract void showAd(ViewGroup container);
}
