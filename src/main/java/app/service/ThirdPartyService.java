package app.service;

import android.app.Activity;
import android.content.Context;

import app.config4.WebViewConfig;

/**
 * Actions that need an Activity, plus string getters for account and app identity.
 */
public interface ThirdPartyService extends BaseService {
    /**
     * Opens the page the config describes: in its target class when it has one, else in the SDK's web screen.
     */
    void openUrl(Context context, WebViewConfig config);

    void login(Activity activity);

    void pay(Activity activity);

    void share(Activity activity);

    void requestPermission(Activity activity);

    void checkUpdate(Activity activity);

    void openPage(Activity activity);

    void exit(Activity activity);

    void logout(Activity activity);

    String getAppKey();

    void bindAccount(Activity activity);

    /**
     * The base of the money-box and other API v1 calls.
     */
    String getApiBaseUrl();

    /**
     * The base of the account, WeChat and withdraw APIs.
     */
    String getSecureBaseUrl();

    String getRedPacketApiUrl();

    String getWebAppApiUrl();

    /**
     * The API base of the app server.
     */
    String getBaseUrl();

    /**
     * Builds a url from the given path.
     */
    String buildUrl(String path);

    String getWebServiceUrl();

    /**
     * The activity class that shows in-app web pages. Returns a raw Class, so callers cast any instance they create
     * from it.
     */
    Class getWebLauncher();

    String getMiniGameApiUrl();

    /**
     * The base of the H5 game and activity pages.
     */
    String getH5BaseUrl();

    @Override
    String getName();
}
