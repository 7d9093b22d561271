/*
 * Banner handle: show places it in the given container and reports to one callback; release ends
 * it.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A banner (ad type 2), as AdProvider.createBannerView hands it out: shown in a container until released.
 */
public interface AdHostView {

    void show(ViewGroup container, @NonNull BannerAdCallback callback);

    /**
     * Call this when the banner is no longer shown.
     */
    void release();

    interface BannerAdCallback {
        void onAdShow();

        void onAdClicked();

        default void onAdClose() {
        }

        void onError(int code, String message);

        /** The user dismissed the banner (dislike). */
        default void onAdDismiss() {
        }
    }
}
