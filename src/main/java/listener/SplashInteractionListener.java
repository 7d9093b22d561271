/*
 * Maps an interstitial's error and completion callbacks onto the main screen; show and click
 * events are ignored.
 */
package listener;

import ads.AdEvents;
import app.shell.template.ui.main.BaseMainActivity;

/**
 * The interstitial shown after the splash: its end, shown or failed, lets the main screen's start tasks go on.
 */
public class SplashInteractionListener implements AdEvents.AdRewardListener {

    private final BaseMainActivity activity;

    public SplashInteractionListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // An error carries no placement id, so the error message goes in that argument with
        // isVideo false.
        activity.onSplashEnd(false, message);
    }

    @Override
    public void onResponse(boolean success) {
        // A normal end goes to onSplashSkipped with the success flag.
        activity.onSplashSkipped(success);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
