/*
 * Bridges the SDK manager's result callback to the float window manager: onComplete passes its
 * boolean to updateVisibility as the show flag with the stored listener, and onError hands its
 * result to Metrics.
 */
package floatwindow;

import app.settings.Metrics;
import app.settings.ResultListener;

public final class VisibilityRelay implements ResultListener {

    public final FloatWindowListener listener;    public final FloatWindowManager manager;

    @Override
    public void onError(String result) {
        Metrics.fetchResult(this, result);
    }

    public VisibilityRelay(FloatWindowManager manager, FloatWindowListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

@Override
public final void onComplete(boolean p1) {
    manager.updateVisibility(listener, p1);
	}
}
