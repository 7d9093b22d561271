/*
 * Reads the three base URLs from whatever ThirdPartyService ServiceManager holds, looking it up on
 * every call so a service registered later is picked up. resolve reads the system property on
 * every call, so setting or clearing it changes the next URL resolved without a restart.
 */
package app.usercenter;

import android.net.Uri;
import android.text.TextUtils;

import app.service.ServiceManager;
import app.service.ThirdPartyService;

/**
 * The app's server base URLs, as the registered ThirdPartyService (AppUrlConfig) gives them, and the setting that
 * points every fixed host of the code at another server: the system property {@value #SERVER_PROPERTY}, a URL such as
 * http://127.0.0.1:8080/. With it set, https://api.app.example/v2/ becomes http://127.0.0.1:8080/api.app.example/v2/,
 * so one local server can tell the hosts apart by the first path segment. Runs and tests on this machine set it.
 */
public final class ApiConfig {

    public static final String SERVER_PROPERTY = "promotion.server";

    private ApiConfig() {
    }

    private static ThirdPartyService urls() {
        return ServiceManager.getThirdPartyService();
    }

    /** The API base of the app server; null while no ThirdPartyService is registered. */
    public static String getBaseUrl() {
        return urls() == null ? null : urls().getBaseUrl();
    }

    /** The base of the account, WeChat and withdraw APIs. */
    public static String getSecureBaseUrl() {
        return urls() == null ? null : urls().getSecureBaseUrl();
    }

    /** The base of the H5 game and activity pages. */
    public static String getH5BaseUrl() {
        return urls() == null ? null : urls().getH5BaseUrl();
    }

    /**
     * The URL as the setting has it: unchanged while the setting is empty, else on the set server with the original
     * host as the first path segment; a URL already on the set server (one built on a resolved base URL) stays as it
     * is.
     */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(url)) {
            return url;
        }
        String base = server.endsWith("/") ? server : server + "/";
        // Makes a second resolve of an already resolved URL return it unchanged instead of nesting
        // the host again.
        if (url.startsWith(base)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getEncodedPath() == null ? "/" : uri.getEncodedPath();
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        return base + uri.getHost() + path + query;
    }
}
