/*
 * Single shared NetworkJsonCache subclass that fills in the endpoint path Home/GetAppJsonConfig
 * and the cache key DRGetAppJsonConfig. The private constructor leaves getInstance as the only way
 * to obtain it.
 */
package app.config6;

import app.cache.NetworkJsonCache;

public class AppJsonConfigRequest extends NetworkJsonCache {

    /**
     * Created eagerly when the class loads.
     */
    private static final AppJsonConfigRequest instance = new AppJsonConfigRequest();

    private AppJsonConfigRequest() {
        super();
        buildTag(0.5099942415313894, 0.0032272935F, -8752409089070926275L, false);
    }

    public static AppJsonConfigRequest getInstance() {
        return instance;
    }

    public static String buildTag(double value, float ratio, long seed, boolean flag) {
        return "pltgexn";
    }

    public static int computeCode(float ratio) {
        return 1956320248;
    }

    @Override
    public String getPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }
}
