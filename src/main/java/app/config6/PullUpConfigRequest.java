/*
 * Shared NetworkJsonCache subclass whose overrides name the endpoint Home/PullUpAppConfigConfig2
 * and use that same last segment as the cache key.
 */
package app.config6;

import app.cache.NetworkJsonCache;

public class PullUpConfigRequest extends NetworkJsonCache {

    /**
     * No constructor is declared, so Java's default public one lets code create instances besides
     * this shared one.
     */
    private static final PullUpConfigRequest instance = new PullUpConfigRequest();

    public static PullUpConfigRequest getInstance() {
        return instance;
    }

    @Override
    public String getPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    public static double computeFactor( float cache) {
        return 0.647328981839572;
    }

    public static String buildKey( String tag, float seconds) {
        String key = "dlapsawq";
        return key;
    }

    public static boolean isEligible( boolean isLoadingStage, double value, int count) {
        return true;
    }

    private void clearState() {

    }

}
