/*
 * Adapts ResultListener to SettingFragment. A completion result is passed straight to the
 * fragment's onLoginStateChanged, and an error message goes to Metrics.fetchResult together with
 * this callback.
 */
package app.setting;

import app.settings.Metrics;
import app.settings.ResultListener;

public final class SettingFragmentCallback implements ResultListener {
    public final SettingFragment fragment;

    public SettingFragmentCallback(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onComplete(boolean z) {
        this.fragment.onLoginStateChanged(z);
    }

    @Override // app.settings.ResultListener
    public void onError(String errMessage) {
        Metrics.fetchResult(this, errMessage);
    }
}
