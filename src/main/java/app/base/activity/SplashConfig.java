/*
 * Holds the splash-screen settings as a mutable bean whose getters return what the setters stored,
 * with no checks or clamping. An instance initializer fills the defaults before either constructor
 * body runs, so both constructors start from the same baseline. Tip texts, the splash Activity
 * class and the intercept stay null until set. The only derived value is the splash Activity,
 * which falls back to PortraitActivity when none is set.
 */
package app.base.activity;

import android.app.Activity;

import splash.SplashIntercept;

/**
 * Splash settings. Times are in milliseconds. SplashManager may rebuild an instance from stored
 * JSON.
 */
public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    private boolean mustAgreeProtocol;
    private long maxTimeout;
    /**
     * Starts at 0 because the initializer leaves it alone. The setter stores any value, so keeping
     * it above 0 is up to callers.
     */
    private long loadSplashTimeout;
    /**
     * Starts at 0 retries until setAutoRetryTimes is called.
     */
    private int autoRetryTimes;
    private boolean shouldCache;
    private boolean supportTimeoutStarted;
    private SplashIntercept intercept;
    private Class<? extends Activity> splashActivity;

    {
        // Runs before the body of whichever constructor is used, so these four defaults hold for
        // both constructors. Every other field keeps its Java default: null, 0 or false.
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // The default is 30000 ms, which is 30 seconds.
        maxTimeout = 30000L;
    }

    public SplashConfig() {
    }

    /**
     * Only the three tip texts are taken here. Every other field keeps the defaults from the
     * initializer block.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * 设置开屏加载过程中超时时间
     *
     * @param loadSplashTimeout 必须大于0
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;

    }

    /**
     * 设置是否支持开屏后台打开
     */
    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * 设置后台打开最大时间（超过启动开屏）
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Never returns null. If no class was set, or null was passed to setSplashActivity,
        // callers get PortraitActivity.class.
        return splashActivity == null ? PortraitActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * 设置是否需要显示新用户协议
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;

    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;

    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;

    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;

    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * 设置是否允许开屏缓存
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;

    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * 开屏拦截策略，返回true则AdSdk继续显示开屏，返回false AdSdk不进入开屏，同时调用
     * {@link splash.SplashCallback#onFinish(int)}
     */
    public void setIntercept(SplashIntercept intercept) {
        // Stored as given, so passing null clears it and getIntercept then returns null.
        this.intercept = intercept;

    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * 设置自动重试次数
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        // Stored unchecked, so 0 or a negative count passes straight through to getAutoRetryTimes.
        this.autoRetryTimes = autoRetryTimes;

    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }
}
