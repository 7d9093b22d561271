package app.service;

/**
 * App identity and mode flags; obtain the registered implementation through
 * ServiceManager.getAppInfoService().
 */
public interface AppInfoService extends BaseService {

    String getAppId();

    String getAppSecret();

    String getPackageName();

    String getChannelId();

    /**
     * Whether the server has the app's money and ad features switched on (off while the app is in review).
     */
    boolean isAvailable();

    String getMetaValue(String key);

    boolean isInstalled();

    long getInstallTime();

    /**
     * The "tadc" value of an ad type sent with a reward request: how many videos of that type were loaded.
     */
    int encodeTadc(int adType);

    int getVersionCode();

    String encodeParam(String raw);

    String decodeParam(String raw);

    boolean isTestMode();

    String getSdkVersion();

    @Override
    String getName();
}
