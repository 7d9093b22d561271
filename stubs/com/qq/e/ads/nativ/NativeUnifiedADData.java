// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.GDTStandInAd;
import com.qq.e.comm.util.AdError;

import java.util.List;

import standin.ads.AdStandIns;

/**
 * A GDT self-rendered ad's data: its texts name the position it was asked for (there is no creative); once bound to
 * the app's views ({@link #bindAdToView}) it is exposed when its container is on screen and clicked when a click view is.
 */
public class NativeUnifiedADData extends GDTStandInAd {
    private NativeADEventListener eventListener;
    private boolean exposed;

    NativeUnifiedADData(Context context, String posId) {
        super(context, posId);
    }

    AdError check() {
        return refusal();
    }

    void loaded() {
        markValid();
    }

    public String getTitle() {
        return "AD " + posId;
    }

    public String getDesc() {
        return "";
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /** Binds the ad to the app's views: exposure once the container is on screen, a click on any click view. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        for (View view : AdStandIns.viewsOf(clickViews)) {
            view.setOnClickListener(clicked -> {
                if (eventListener != null) {
                    eventListener.onADClicked();
                }
            });
        }
        AdStandIns.whenOnScreen(container, () -> {
            if (!exposed && eventListener != null) {
                exposed = true;
                eventListener.onADExposed();
            }
        });
    }
}
