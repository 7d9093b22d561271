/*
 * Sends a statistics event, identified by key with optional JSON params, to
 * AnalyticsHelper.trackEvent2.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.analytics.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject jsonObject) {
        new StringBuilder().append("key:").append(key).append(jsonObject == null ? "" : " params:" + jsonObject.toString())
                .toString();
        tagName();
        // The key and jsonObject are passed unchanged, including when jsonObject is null.
        AnalyticsHelper.trackEvent2(key, jsonObject);
    }

    public static String tagName() {
        return "hnvld";
    }

    public static boolean checkKey(String key, String title, int boundary) {
        return false;
    }
}
