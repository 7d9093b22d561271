// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.GDTStandInAd;
import com.qq.e.comm.util.AdError;

/** A GDT self-rendered ad's data. */
public class NativeUnifiedADData extends GDTStandInAd {
    NativeUnifiedADData(Context context, String posId) {
        super(context, posId);
    }

    AdError check() {
        return refusal();
    }

    void loaded() {
        markValid();
    }
}
