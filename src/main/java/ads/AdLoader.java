/*
 * Reward dialog contract: the implementation shows a dialog and then the video named by its JSON
 * config, and reports the close or an error message to the callback.
 */
package ads;

import android.app.Activity;

/**
 * The reward dialog: a "watch a video for the reward" dialog of the given type, with its JSON config, followed by the
 * video the config names.
 */
public interface AdLoader {

    void showDialog(Activity activity, int dialogType, String config, AdLoaderCallback callback);

    void dismiss();

    interface AdLoaderCallback {
        void onDialogClose();

        void onDialogError(String message);
    }
}
