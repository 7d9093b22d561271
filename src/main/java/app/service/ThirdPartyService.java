package app.service;

import android.app.Activity;
import android.content.Context;

import thirdparty.InitCallback;

/**
 * Actions that need an Activity, plus string getters for account and app identity.
 */
public interface ThirdPartyService extends BaseService {
    /**
     * Initialization reports its result through InitCallback.
     */
    void initialize(Context context, InitCallback callback);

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

    String getDeviceId();

    String getSecret();

    String getPlatform();

    String getUserId();

    String getToken();

    /**
     * Builds a url from the given path.
     */
    String buildUrl(String path);

    String getSdkName();

    /**
     * Returns a raw Class, so callers cast any instance they create from it.
     */
    Class getHandlerClass();

    String getChannel();

    String getRegion();

    @Override
    String getName();
}
