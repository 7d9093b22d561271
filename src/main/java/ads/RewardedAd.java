/*
 * Declares the native-feed ad from AdProvider.createRewarded: both show methods draw it into a
 * ViewGroup and report show, click and error to a non-null listener, and release ends it.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardedAd {

    void showRewarded(ViewGroup viewGroup, @NonNull RewardedAdListener externalAdListener);
    void showRewardedWithFlag(ViewGroup viewGroup, @NonNull RewardedAdListener externalAdListener, boolean needSetLastAdData);
    void release();

    interface RewardedAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMsg);
    }

}
