/*
 * A holder of static methods with no state of its own. Each method reads from, or forwards to,
 * AdSdkManager, SdkFacade or HelpPages at the time of the call.
 */
package app.support;

import android.app.Activity;

import ads.AdLoader;

import app.ads.bootstrap.AdSdkManager;
import app.analytics.SdkFacade;
import app.core.sdk.base.model.AdConfigResponse;
import app.util.HelpPages;

/**
 * Ad-side switches and pages that the ad factory, the ad bridge and the reward views ask for (the rest of its former
 * members are app.analytics.SdkFacade's).
 */
public final class AdRouter {

    private AdRouter() {
    }

    /** The server's "switchTo": the fallback ads come first, so a failed ad gets no second fallback. */
    public static boolean enabled() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // No config yet counts as off, and only the value 1 turns the switch on.
        return config != null && config.getSwitchTo() == 1;
    }

    /** The member id the SDK server gave the user (its digits stand on the reward slot reels). */
    public static String getCurrentModelId() {
        return SdkFacade.getUserId();
    }

    /** The privacy page of the SDK. */
    public static void launchWebPage(Activity activity, String title) {
        HelpPages.openPrivacyPolicyPage(activity);
    }

    /** The page's ad with a dialog before it: kind 1 the reward dialog, 2 the interstitial dialog, with its config. */
    public static void dispatchByType(int kind, String config, Activity activity, String url) {
        // A new provider is made on every call, and its dialog gets no listener (null).
        AdLoader loader = SdkFacade.createProvider();
        loader.showDialog(activity, kind, config, null);
    }
}
