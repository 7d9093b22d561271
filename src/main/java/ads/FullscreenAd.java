/*
 * Declares loading a full-screen ad and showing it for a given sid.
 */
package ads;

import android.app.Activity;

public interface FullscreenAd {

    void load(Activity activity, String sid);
    void showFullscreen(Activity activity, String sid, boolean needProgressBar);
}
