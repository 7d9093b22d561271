/*
 * The values are read once, when the class is first loaded, so a URL config registered after that
 * point is not seen here.
 */
package app.support;

import app.usercenter.ApiConfig;

/**
 * Base URLs of the app's servers, as the registered URL config (ApiConfig) gives them when first read: the H5 pages'
 * base, and the API base for release and for debug builds (no separate debug server is configured here).
 */
public final class ConfigConstants {

    public static final String configValue2 = ApiConfig.getH5BaseUrl();
    public static final String configValue3 = ApiConfig.getBaseUrl();
    public static final String configValue4 = ApiConfig.getBaseUrl();

    private ConfigConstants() {
    }
}
