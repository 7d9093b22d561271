/*
 * Collects the risk queries, the notice entry point and the start call behind one interface.
 * LoadCallback.onResult gets 1 when the other SDKs may start. isBusy's checkExit narrows the busy
 * check to notices that close the app.
 */
package app.risk;

import android.content.Context;

/**
 * The app's risk state, as AdsFacade.getRiskService() hands it out (implemented by RiskChecker). The ad factory
 * (ad.loader.AdManager) makes no new ad while it is busy or its page is open, no feed or draw ad while paused and no
 * splash while loaded; after the user's info arrives CoinApiClient asks isReady, else tryShow, else preload; the ad
 * click statistics dispatch their risk notices to it; the main screen starts it with the app key (loadAd) and starts
 * the other SDKs when it answers 1.
 */
public interface RiskService {
    boolean isBusy(boolean checkExit);

    boolean isPageOpened();

    boolean isPaused();

    boolean isLoaded();

    boolean isReady();

    /**
     * In RiskChecker, true only when a parked risk page was opened by this call, and false when
     * none was waiting.
     */
    boolean tryShow(boolean fromLogin);

    void preload();

    void dispatch(boolean isExit, String action, String message);

    void loadAd(Context context, String appKey, LoadCallback callback);

    interface LoadCallback {
        void onResult(int result);
    }
}
