// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import standin.ads.AdStandIns;

/**
 * A Pangle express (template) ad, rendered by the SDK: {@link #render()} makes its view of the slot's accepted size
 * and tells onRenderSuccess with it; the view is shown once on screen and clicked when clicked. An interaction ad is
 * shown in a dialog ({@link #showInteractionExpressAd}), dismissed when the dialog closes.
 */
public class TTNativeExpressAd extends PangleAd {
    private ExpressAdInteractionListener listener;
    private View expressView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The dislike callback of the express view's own dislike button (the view here has none). */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        if (listener == null) {
            return;
        }
        if (isDestroyed()) {
            AdStandIns.post(() -> listener.onRenderFail(null, "ad is destroyed", AdSlot.ERROR_CODE_NO_CONTEXT));
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        float widthDp = slot.getExpressViewAcceptedWidth();
        float heightDp = slot.getExpressViewAcceptedHeight();
        View view = AdStandIns.newAdView(context, slot.getCodeId(), Math.round(widthDp * density), Math.round(heightDp * density));
        view.setOnClickListener(clicked -> listener.onAdClicked(view, getInteractionType()));
        AdStandIns.whenOnScreen(view, () -> {
            if (startShow()) {
                listener.onAdShow(view, getInteractionType());
            }
        });
        expressView = view;
        AdStandIns.post(() -> listener.onRenderSuccess(view, widthDp, heightDp));
    }

    public void showInteractionExpressAd(Activity activity) {
        if (expressView == null || activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(expressView);
        dialog.setOnDismissListener(closed -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        dialog.show();
    }
}
