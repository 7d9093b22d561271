/*
 * Callbacks the ad JS bridge uses to hand page events and ad outcomes back to the hosting screen.
 */
package host;

import android.app.Activity;

/**
 * The screen that hosts a page with the ad bridge (app.jsbridge.JsBridge): the browsers and the web fragment. The
 * bridge hands the page's calls on to it.
 */
public interface FragmentHost {

    /**
     * The bridge needs an Activity to show dialogs and ads from.
     */
    Activity getActivity();

    /** The ad the page asked for was shown and closed (adCode and the shown ad's code may be null when ads are off). */
    void onAdReady(String adCode, String showId);

    /** The ad the page asked for could not be made or loaded. */
    void onAdFailed();

    /** The page says it is ready. */
    void onVisible();

    /** The page asks for an ad with a dialog before it: 1 the reward dialog, 2 the interstitial dialog. */
    void handleJsMessage(int adType, String json);

    /** The page sends its page config (toolbar, status bar, buttons) as JSON. */
    void onEvent(String pageConfig);
}
