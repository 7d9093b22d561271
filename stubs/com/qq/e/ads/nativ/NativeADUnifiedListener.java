// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
