/*
 * Declares a dialog ad shown over an Activity with a limit and a key; it reports errors or closing
 * to a listener and offers dispose.
 */
package ads;

import android.app.Activity;

public interface DialogAd {

    void show(Activity activity, int limit, String key, DialogListener listener);

    void dispose();

    interface DialogListener {
        void onDialogError(String errorCode, String errorMsg);
        void onDialogClose();
    }
}
