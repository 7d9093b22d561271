// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIns;

/** Loads GDT self-rendered ads: as many as asked for, or onNoAD when GDT refuses the request. */
public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** The video length bounds in seconds (the ads here are images). */
    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            ads.add(new NativeUnifiedADData(context, posId));
        }
        AdError refusal = ads.get(0).check();
        AdStandIns.post(() -> {
            if (refusal != null) {
                listener.onNoAD(refusal);
                return;
            }
            for (NativeUnifiedADData ad : ads) {
                ad.loaded();
            }
            listener.onADLoaded(ads);
        });
    }
}
