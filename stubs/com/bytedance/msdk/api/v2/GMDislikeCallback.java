// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2;

/** What the user does in an ad's dislike dialog. */
public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
