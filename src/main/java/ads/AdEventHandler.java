/*
 * Declares the self-rendered ad returned by AdProvider.createEventHandler: callers set one
 * listener for show, click and error, and a separate listener for close.
 */
package ads;

import androidx.annotation.MainThread;

public interface AdEventHandler {

    void setEventListener(AdEventListener listener);
    void setCloseListener(CloseListener listener);

    interface CloseListener {

        void onClosed();
    }

    interface AdEventListener {

        @MainThread
        <T> void onAdShow(T data);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String msg);
    }
}
