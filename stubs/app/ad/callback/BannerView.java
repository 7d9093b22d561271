// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package app.ad.callback;

import android.app.Activity;
import android.view.View;

import adrequest.AdError2;
import adrequest.AdRequestBuilder;
import standin.ads.AdStandIns;

/**
 * A vivo splash: {@link #load()} hands its view to {@link AdListener#onAdView} (the app adds it), or tells onAdInfo
 * with the error of a refused request; the view is shown once on screen, clicked when clicked, and its display time is
 * over after {@link #DISPLAY_MILLIS}.
 */
public class BannerView {
    public static final long DISPLAY_MILLIS = 5000;

    private final Activity activity;
    private final AdListener listener;
    private final AdRequestBuilder request;
    private boolean destroyed;

    public BannerView(Activity activity, AdListener listener, AdRequestBuilder request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void load() {
        AdError2 refusal = activity == null ? new AdError2(AdError2.CODE_NO_ACTIVITY, "activity is null")
                : request == null || AdStandIns.isBlank(request.getPositionId())
                ? new AdError2(AdError2.CODE_NO_POSITION_ID, "position id is empty") : null;
        AdStandIns.post(() -> {
            if (destroyed) {
                return;
            }
            if (refusal != null) {
                listener.onAdInfo(refusal);
                return;
            }
            View view = AdStandIns.newAdView(activity, request.getPositionId(), 0, 0);
            view.setOnClickListener(clicked -> listener.onAdClick());
            AdStandIns.whenOnScreen(view, () -> {
                listener.onAdShow();
                AdStandIns.postDelayed(() -> {
                    if (!destroyed) {
                        listener.onAdTimeOver();
                    }
                }, DISPLAY_MILLIS);
            });
            listener.onAdView(view);
        });
    }

    /** The ad's bidding price: none, as the request carries none. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
