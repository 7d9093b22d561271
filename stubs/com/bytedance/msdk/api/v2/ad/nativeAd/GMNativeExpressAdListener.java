// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

/** The listener of an express (template) native ad, which GroMore renders itself. */
public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String msg, int code);
}
