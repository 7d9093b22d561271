/*
 * Static entry points that each open RiskPopupActivity through a different launcher: one for
 * frequent clicks and one for disabled statistics.
 */
package app.ads.sdk.core.entry;

import android.content.Context;

import app.client.core.ui.risk.RiskPopupActivity;

/**
 * The risk page as the ad click statistics (AdClickStats) open it: for clicks on one ad past the configured count, which
 * come while the ad's page has put the app in the background, and for a device whose statistics are switched off.
 */
public final class AdEntry {

    /**
     * No instances are made; only the static methods are used.
     */
    private AdEntry() {
    }

    public static void onFrequentClicks(Context context) {
        RiskPopupActivity.launchEntry1(context);
    }

    public static void onStatsDisabled(Context context) {
        RiskPopupActivity.launchEntry2(context);
    }
}
