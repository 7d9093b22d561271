// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a GDT self-rendered ad's views sit in, for the ad to count its exposure and clicks. */
public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
