// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIns;

/** Loads GroMore native ads: as many as the slot asks for (at least one), express or self-rendered as the slot says. */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        List<GMNativeAd> ads = new ArrayList<>();
        // This stub always hands back exactly as many ads as the slot asks for, unlike GroMore,
        // which can fill fewer.
        for (int i = 0; i < Math.max(1, slot == null ? 1 : slot.getAdCount()); i++) {
            ads.add(new GMNativeAd(context, adUnitId, slot));
        }
        AdError refusal = ads.get(0).refusal();
        AdStandIns.post(() -> {
            if (refusal != null) {
                callback.onAdLoadedFail(refusal);
            } else {
                callback.onAdLoaded(ads);
            }
        });
    }
}
