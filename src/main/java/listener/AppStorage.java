/*
 * Passes the SDK start result to the main screen's runStateChanged together with whether privacy
 * consent was still missing when the screen opened.
 */
package listener;

import app.settings.ResultListener;
import app.shell.template.ui.main.BaseMainActivity;

/**
 * Hands the SDK start's result (SdkManager) to the main screen: once it has succeeded, the screen sets up its main
 * content. The start is reported as shown here when the user had not yet agreed to the privacy terms when the screen
 * opened (it is reported at once otherwise).
 */
public class AppStorage implements ResultListener {

    private final BaseMainActivity activity;
    private final boolean agreed;

    public AppStorage(BaseMainActivity activity, boolean agreed) {
        this.activity = activity;
        this.agreed = agreed;
    }

    @Override
    public void onComplete(boolean success) {
        // Inverts agreed, so the first argument is true only when consent came after the screen
        // opened.
        activity.runStateChanged(!agreed, success);
    }

    @Override
    public void onError(String reason) {
    }
}
