/*
 * Keeps five flags under the object's lock and answers the RiskService queries from them. dispatch
 * records a notice. One that does not close the app only sets the pause flag. One that closes the
 * app sets the exit flag and then either opens the matching risk page at once or, with no session
 * yet, parks its entry number for tryShow. loadAd and preload mark the start check done. Pages are
 * always opened outside the lock.
 */
package app.risk;

import android.content.Context;

import app.ads.bootstrap.AdSdkManager;
import app.client.core.ui.risk.RiskPopupActivity;
import app.valderia.AdClickStats;

/**
 * The app's risk state (AdsFacade.getRiskService()). Risk notices come from the ad click statistics (AdClickStats):
 * one that closes the app stops every new ad and opens the risk page (RiskPopupActivity, one entry per kind of notice,
 * which restarts the app when it closes; while it is open no ad is made); one that does not close the app pauses the
 * ads that can wait (feed, draw). A notice that comes before the user is known waits (no splash over it), and its page
 * opens once the user's info is in (CoinApiClient asks isReady, else tryShow, else preload). The check at start
 * (loadAd) lets the other SDKs start only while no notice closes the app.
 */
public class RiskChecker implements RiskService {

    /** The check at start (loadAd, or preload once the user is known) was made. */
    private boolean checked;
    /** A notice that closes the app came. */
    private boolean exitNotice;
    /** A notice that does not close the app came. */
    private boolean pausedByNotice;
    /** The risk page of a notice that came before the user was known (0: none). */
    private int pendingEntry;
    /** The risk page was opened. */
    private boolean pageOpened;

    @Override
    public synchronized boolean isBusy(boolean checkExit) {
        // With checkExit only a notice that closes the app counts; without it a pausing notice
        // counts too.
        return checkExit ? exitNotice : exitNotice || pausedByNotice;
    }

    @Override
    public synchronized boolean isPageOpened() {
        return pageOpened;
    }

    @Override
    public synchronized boolean isPaused() {
        return pausedByNotice;
    }

    @Override
    public synchronized boolean isLoaded() {
        // True while the page of an early notice is parked, waiting for the user's info.
        return pendingEntry != 0;
    }

    @Override
    public synchronized boolean isReady() {
        // False before the start check and false while a page is parked, so a parked page sends
        // the caller on to tryShow.
        return checked && pendingEntry == 0;
    }

    @Override
    public boolean tryShow(boolean fromLogin) {
        int entry;
        synchronized (this) {
            // The entry is taken and cleared in one locked step, so two callers can never both
            // open the same parked page.
            entry = pendingEntry;
            pendingEntry = 0;
        }
        if (entry == 0) {
            return false;
        }
        // Opened after the lock is released, so starting the activity does not hold it.
        openPage(entry);
        return true;
    }

    @Override
    public synchronized void preload() {
        checked = true;
    }

    /**
     * One kind of notice each: display count, eCPM, several ads, click-through rate (the statistics' four actions).
     */
    @Override
    public void dispatch(boolean isExit, String action, String message) {
        int entry;
        synchronized (this) {
            // Nothing in this class sets the flags back to false, so a pause lasts for the rest of
            // the process.
            if (!isExit) {
                pausedByNotice = true;
                return;
            }
            exitNotice = true;
            entry = entryOf(action);
            // A null session means the user is not known yet. The entry is parked and overwrites
            // any entry parked before.
            if (AdSdkManager.getInstance().getSession() == null) {
                pendingEntry = entry;
                return;
            }
        }
        openPage(entry);
    }

    @Override
    public void loadAd(Context context, String appKey, LoadCallback callback) {
        int result;
        synchronized (this) {
            checked = true;
            // 1 lets the other SDKs start; 0 is returned once a notice that closes the app has
            // come.
            result = exitNotice ? 0 : 1;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private static int entryOf(String action) {
        // Example: ACTION_ECPM_LIMIT gives 4. Any action not matched, null included, gives 8,
        // because equals is called on the constant.
        if (AdClickStats.ACTION_DISPLAY_LIMIT.equals(action)) {
            return 3;
        } else if (AdClickStats.ACTION_ECPM_LIMIT.equals(action)) {
            return 4;
        } else if (AdClickStats.ACTION_MULTI_AD_LIMIT.equals(action)) {
            return 5;
        }
        return 8;
    }

    private void openPage(int entry) {
        synchronized (this) {
            // Set before the launch, so isPageOpened turns true as soon as a page is about to
            // open.
            pageOpened = true;
        }
        Context context = AdSdkManager.getInstance().getContext();
        switch (entry) {
            case 3:
                RiskPopupActivity.launchEntry3(context);
                break;
            case 4:
                RiskPopupActivity.launchEntry4(context);
                break;
            case 5:
                RiskPopupActivity.launchEntry5(context);
                break;
            // Entry 8 and any other value open the fourth kind of page.
            default:
                RiskPopupActivity.launchEntry8(context);
        }
    }
}
