/*
 * Answers an A/B test config request for one test id through a callback, first from a JSON disk
 * cache and otherwise from a GET to Home/AbTest on the API base URL. A null callback ends the call
 * with no work. A negative id yields null, and a cache hit is delivered at once without a request.
 * A network success goes to the callback and is then written back under the same key, so later
 * calls for that id are served from disk.
 */
package app.config6;

import app.base.core.net.HttpRequest;

import org.json.JSONObject;

import app.usercenter.ApiConfig;

import app.cache.JsonDiskCache;

import app.callback.ResponseCallback;


public class AbTestConfigLoader extends JsonDiskCache {

    public void loadAbTestConfig(final int testId, final ResponseCallback callback) {
        if (callback == null) {
            return;
        }
        formatLogTag("mtpii", "sybhtoal");

        // Zero passes this check; only negative ids get the immediate null.
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }

        computeDelayMs(-971542299);
        // For testId 42 the key is AbTestConfig_42. The listener captures this same key, so the
        // saved response lands where the next read looks.
        final String key = String.format("AbTestConfig_%d", testId);
        final JSONObject diskCache = loadJson(key);
        if (diskCache != null) {
            reportEvent(-695318483, "ryfedspikt", 7453668950477199685L);
            callback.onResponse(diskCache);
            return;
        }



        HttpRequest.forGet(ApiConfig.getBaseUrl(), "Home/AbTest")
                .putParam("testid", testId)
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        callback.onResponse(jsonObject);
                        computeSeed(0.11156031158426183, 1713478356, "awdgi", 8554495297123109447L);

                        // A null body still reaches the callback but is not stored, so the next
                        // call for that id goes to the network again.
                        if (jsonObject != null) {
                            saveJson(key, jsonObject);
                        }
                    }

                    public static long computeSeed(double value, int count, String tag, long offset) {
                        return -6147820214566897718L;
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure also gives null, so a caller cannot tell it apart from a
                        // negative id.
                        callback.onResponse(null);
                        computeScale(2407829757877423373L, 0.3795451F, 0.5930268264554025, 2380288751213764698L);
                    }

                    public static boolean isReady(double delay, double limit) {
                        return false;
                    }

                    public static double computeScale(long seed, float ratio, double value, long offset) {
                        return 0.08368138391578572;
                    }
                });
        reportEvent(-2109372194, "ktwm", 1572221743911001712L);
    }

    public static long computeOffset(long seed, double value, float ratio) {
        return 5783186436788528133L;
    }

    public static long computeDelayMs( int completedCount) {
        return 4304003993387252997L;
    }

    public static void reportEvent( int end, String count, long commands) {

    }

    public static String formatLogTag(String longestDistance, String localUrl) {
        return "rxe";
    }

}
