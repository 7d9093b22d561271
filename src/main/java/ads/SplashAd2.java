/*
 * Declares the interaction ad from AdProvider.createSplashAd: show draws it into a container and
 * reports click, dismiss, show and error, all marked @MainThread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd2 {

    void show(ViewGroup container, @NonNull SplashAdListener listener);
    void release();

    interface SplashAdListener {

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int errorCode, String msg);
    }
}
