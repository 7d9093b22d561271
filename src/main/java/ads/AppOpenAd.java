/*
 * Declares an app-open ad that show() draws into a caller's ViewGroup. It reports show, click,
 * dismiss and errors (with instance and unit ids) to a non-null listener, and offers release.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AppOpenAd {


    interface AppOpenAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int errorCode, String errorMsg, String instanceId, String unitId);

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();
    }

    void release();

    void show(ViewGroup viewGroup, @NonNull AppOpenAdListener externalAdListener);
}
