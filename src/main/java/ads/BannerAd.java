/*
 * Declares the splash-type ad from AdProvider.createBannerAd: loadBanner takes a container, a
 * non-null listener and an autoShow flag, showBanner displays it, and destroy ends it.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean autoShow);
    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);

    void destroy();

    interface BannerAdListener {

        @MainThread
        void onAdSkip();

        @MainThread
        void onAdShow(String instanceId, String detail);

        @MainThread
        void onError(int errorCode, String msg, String instanceId);

        @MainThread
        void onAdClicked();

        void onTimeout();
    }
}
