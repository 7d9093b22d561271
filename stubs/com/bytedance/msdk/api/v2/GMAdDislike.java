// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.app.AlertDialog;

import standin.ads.AdStandIns;

/** An ad's dislike dialog: a list of reasons; picking one is onSelected, backing out is onCancel. */
public class GMAdDislike {
    /** The reasons this stand-in offers. */
    public static final String[] REASONS = {"Not interested"};

    private final Activity activity;
    private GMDislikeCallback callback;

    public GMAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                AdStandIns.post(callback::onRefuse);
            }
            return;
        }
        // The reasons here are fixed; GroMore's dialog lists the reasons the served ad offers.
        new AlertDialog.Builder(activity)
                .setItems(REASONS, (dialog, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, REASONS[which]);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
        if (callback != null) {
            AdStandIns.post(callback::onShow);
        }
    }
}
