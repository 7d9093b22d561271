/*
 * Implements AppInfoService by forwarding each call to SdkFacade, AdSdkManager, SdkManager,
 * AdsFacade or AdSelector. Its only logic of its own is one null check. Return values come from
 * the delegates shown rather than from what the method names suggest. For example, getAppId
 * returns SdkFacade's login token, getPackageName returns its user id, and decodeParam goes
 * through encryptString.
 */
package app.web2;

import ads.AdsFacade;

import app.ads.bootstrap.AdSdkManager;

import app.analytics.SdkFacade;

import app.base.manager.SdkManager;

import app.service.AppInfoHelper;
import app.service.AppInfoService;

import app.support.AdSelector;

public class SdkInfoProvider implements AppInfoService {
    @Override
    public String getAppId() {
        return SdkFacade.getLoginToken();
    }

    @Override
    public String getAppSecret() {
        return SdkFacade.getAppKey();
    }

    @Override
    public boolean isTestMode() {
        return SdkFacade.isAdPopConfirm();
    }

    @Override
    public String decodeParam(String params) {
        return SdkFacade.encryptString(params);
    }

    @Override
    public String encodeParam(String params) {
        return AdSelector.getPlatformId(params);
    }

    @Override
    public long getInstallTime() {
        // Returns 0 when no ad config is loaded; otherwise it returns that config's register time.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getSdkVersion() {
        return SdkFacade.getSdkVersion();
    }

    @Override
    public String getPackageName() {
        return SdkFacade.getUserId();
    }

    @Override
    public boolean isInstalled() {
        return SdkManager.getInstance().getAppConfig().isInitialized();
    }

    @Override
    public boolean isAvailable() {
        return AdsFacade.getNetworkClient().isLoaded();
    }

    @Override
    public String getChannelId() {
        return SdkManager.getInstance().getAppConfig().getChannel();
    }

    @Override
    public int getVersionCode() {
        // Returns SdkFacade's count of register days, which comes from SdkFacade and not from an
        // app version code.
        return SdkFacade.getRegisterDays();
    }

    @Override
    public String getMetaValue(String key) {
        return SdkFacade.buildDeviceInfo(key);
    }

    @Override
    public int encodeTadc(int i) {
        return SdkFacade.getVideoLoadCount(i);
    }

    /**
     * The static helpers from here on ignore their arguments and return fixed values.
     */
    public static float computeRatio(long first, long second) {
        return 0.34590948F;
    }

    public static String formatTag(double value, int index, long seed) {
        return "pnlnypwnsu";
    }

    public static double computeWeight(float ratio, String tag, long seed) {
        return 0.6776814884950382;
    }

    public static float scale(String tag, float value) {
        return 0.6967118F;
    }

    public static boolean isOutOfRange(double value) {
        return false;
    }

    /**
     * Returns null instead of a version string.
     */
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return AppInfoHelper.getClassName(this);
    }
}
