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

    boolean isDebugMode();

    String getMetaValue(String key);

    boolean isInstalled();

    long getInstallTime();

    int getLogoResId(int size);

    int getVersionCode();

    String encodeParam(String raw);

    String decodeParam(String raw);

    boolean isTestMode();

    String getSdkVersion();

    @Override
    String getName();
}
