// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a TopOn native ad is rendered into. */
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
