/*
 * Config fetch contract. Each fetch delivers its result as a JSONObject to the
 * IConfigResponseListener passed in.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's config fetches (A/B test, function switches, withdraw) as the SDK pieces reach them
 * through QfqSdkInfo; each answers its listener with the fetched JSON.
 */
public interface QfqConfigInterfaceLoader {

    /**
     * startDay is handed through to the A/B test fetch unchanged.
     */
    void fetchAbTestData(int startDay, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {

        /**
         * Receives the fetched config JSON.
         */
        void onResponse(JSONObject object);

    }

}
