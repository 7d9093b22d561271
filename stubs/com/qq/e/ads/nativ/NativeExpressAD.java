// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIns;

/** Loads GDT express (template) ads of a size: as many as asked for, or onNoAD when GDT refuses the request. */
public class NativeExpressAD {
    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        List<NativeExpressADView> views = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            views.add(new NativeExpressADView(context, posId, adSize, listener));
        }
        AdError refusal = views.get(0).check();
        AdStandIns.post(() -> {
            if (refusal != null) {
                listener.onNoAD(refusal);
                return;
            }
            for (NativeExpressADView view : views) {
                view.loaded();
            }
            listener.onADLoaded(views);
        });
    }
}
