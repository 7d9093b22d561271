/*
 * Static pass-throughs used by the SDK's pages and ads. Identity and switch values are read on
 * each call from AdSdkManager's singleton and its loaded ad config. Before that config arrives,
 * the switches read as 0 or false and platform values read as null. The other methods forward to
 * screen, device, browser and report helpers, or build intents for the ad and reward screens and
 * start them from the given activity.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import AdCallbacks.LogManager;
import ad.cache.AdLauncher;
import ad.cache.AdRequestHandler;
import ad.rewardpopup.BrowserActivity;
import ad.rewardpopup.RewardPopWindowActivity;
import ad.rewardpopup.WebBrowserActivity;
import ads.AdLoader;
import ads.DialogAd;
import app.ads.bootstrap.AdSdkManager;
import app.ads.callbacks.ResultListener;
import app.buildinfo.BuildInfo;
import app.core.sdk.base.model.AdConfigResponse;
import app.renbezo.core.module.ui.dialog.AdDisplayActivity;
import app.reward.task.ad.data.model.RewardTaskInfo;
import app.sdk.core.ad.bean.PageParams;
import app.sdk.core.ad.bean.ReportBuilder;
import app.support.AdSelector;
import app.support.DeviceUtils;
import app.support.RequestSigner;
import app.util.ScreenUtils;
import app.util4.SettingsUtils;
import installer.InstallInfo;

/**
 * The static face of the app's ad/reward SDK: who the user and the app are (as the SDK server reported them through
 * AdSdkManager), the server's switches, screen insets, and the few screens the SDK opens.
 */
public final class SdkFacade {

    private SdkFacade() {
    }

    /**
     * The singleton is looked up on each call rather than stored.
     */
    private static AdSdkManager sdk() {
        return AdSdkManager.getInstance();
    }

    /**
     * Null until AdSdkManager has loaded the ad config, so every config reader below checks for
     * null first.
     */
    private static AdConfigResponse.AdConfigModel config() {
        return sdk().getAdConfig();
    }

    // ---- identity ----

    /** The member id the SDK server gave this user (used as the ad user id and the share id). */
    public static String getUserId() {
        return sdk().getUserId();
    }

    /** The distribution channel: the server's, else the app's own. */
    public static String getChannel() {
        return sdk().getChannel();
    }

    /** The SDK app id: the server's, else the app key. */
    public static String getAppId() {
        return sdk().getAppIdFromConfig();
    }

    /** The device identifier the SDK keeps. */
    public static String getDeviceId() {
        return sdk().getDeviceId();
    }

    /** The user's login token, from the session or the stored copy. */
    public static String getLoginToken() {
        String token = sdk().getToken2();
        // An empty session token, whether null or "", falls back to the stored one.
        return TextUtils.isEmpty(token) ? sdk().getCachedToken() : token;
    }

    /** The SDK version. */
    public static String getSdkVersion() {
        return BuildInfo.VERSION_NAME;
    }

    /** The SDK app key. */
    public static String getAppKey() {
        return sdk().getAppKey();
    }

    /** The channel the app itself was built with. */
    public static String getReallyChannel() {
        return sdk().getFallbackChannel();
    }

    /** The id of the first ad platform in the server's config, or null before the config is in. */
    public static String getFirstPlatformId() {
        AdConfigResponse.AdConfigModel config = config();
        // A null config, a missing platform list or an empty one all give null, so get(0) is only
        // reached with at least one entry.
        if (config == null || config.getPlatform() == null || config.getPlatform().isEmpty()) {
            return null;
        }
        return config.getPlatform().get(0).getId();
    }

    /** The ad config JSON as the server sent it. */
    public static String getAdConfigJson() {
        return sdk().getConfigJson();
    }

    // ---- server switches ----

    /** The server's feature switch ("turn"), 0 before the config is in. */
    public static int getTurn2() {
        // Gives 0 whenever there is no config, and the switch checks treat 0 as off.
        return config() == null ? 0 : config().getTurn();
    }

    /** The server's ad switch ("adTurn"), 0 before the config is in. */
    public static int getAdTurn2() {
        return config() == null ? 0 : config().getAdTurn();
    }

    /** Whether ads ask for a confirmation popup first. */
    public static boolean isAdPopConfirm() {
        // Only the value 1 turns the popup on; any other value, or a missing config, means no
        // popup.
        return config() != null && config().getAdPopConfirm() == 1;
    }

    /** Days since the user registered, counting the day of registration as 1; 0 when unknown. */
    public static int getRegisterDays() {
        if (config() == null || config().getRegister_time() <= 0) {
            return 0;
        }
        long registered = config().getRegister_time();
        // Values below 100,000,000,000 are taken as seconds and scaled to milliseconds; larger
        // values are already milliseconds.
        long millis = registered < 100000000000L ? registered * 1000L : registered;
        // Whole days are rounded down and then 1 is added: 36 hours gives 129,600,000 / 86,400,000
        // = 1, so the result is 2, and anything under a day gives 1.
        return (int) ((System.currentTimeMillis() - millis) / 86400000L) + 1;
    }

    /** How many videos of the ad type (4 reward, 5 full screen) were loaded; -1 for other types. */
    public static int getVideoLoadCount(int adType) {
        return AdSelector.getCounter(adType);
    }

    // ---- screen ----

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }

    public static int getNavigationHeight(Activity activity) {
        // Gives 0 when the device reports no navigation bar, so callers can add the result to
        // heights directly.
        return ScreenUtils.hasNavigationBar(activity) ? ScreenUtils.getNavigationBarHeight(activity) : 0;
    }

    public static boolean isFullScreen(Activity activity) {
        // Only the window's FLAG_FULLSCREEN is checked; system UI visibility flags are not.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** The top inset: the notch height on a notch screen, else the status bar. */
    public static int getNotchBarHeight(Activity activity) {
        return app.util3.ScreenUtils.getBarHeight(activity);
    }

    public static boolean isNotch(Activity activity) {
        return app.util3.ScreenUtils.isNotchScreen(activity);
    }

    // ---- pages and dialogs ----

    /**
     * Opens a page: mode 1 in the system browser, any other mode in the app's web screen.
     */
    public static void showNotice(int mode, String url, String pageConfig, Activity activity) {
        // A missing activity or an empty URL does nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (mode == 1) {
            // ACTION_VIEW lets the system choose the handler; if none exists, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        // Every mode other than 1, including 0, goes to WebBrowserActivity with only the URL.
        WebBrowserActivity.startActivity(activity, new PageParams.Builder().url(url).build());
    }

    /** Opens a page with a title in the app's web screen. */
    public static void openWebModule(int type, String url, String title, Activity activity) {
        // Type 1 goes through showNotice, which checks the activity and the URL; other types start
        // the web screen without those checks.
        if (type == 1) {
            showNotice(1, url, null, activity);
            return;
        }
        WebBrowserActivity.startActivity(activity, new PageParams.Builder().url(url).title(title).build());
    }

    /** Opens the download page of an app offered by a task. */
    public static void openDialog(Activity activity, String url, String name, String icon, String extra) {
        // Only the URL and the name, used as the title, reach BrowserActivity.
        BrowserActivity.startActivity(activity, new PageParams.Builder().url(url).title(name).build());
    }

    public static boolean isAppInstalled(Activity activity, String packageName, String extra) {
        // The check is by package name alone.
        return DeviceUtils.isPackageInstalled(activity, packageName);
    }

    /** Installs a downloaded app file; the listener gets the install result. */
    public static void installApk(Activity activity, InstallInfo info, ResultListener listener) {
        // Only the file address of InstallInfo is passed on; the install result reaches the
        // listener through DeviceUtils.
        DeviceUtils.installApk(activity, info.fileAddress, listener);
    }

    /** Shows the interaction ad of the ad code in the SDK's own screen. */
    public static void startDetailActivity(Activity activity, int interactionType, String adCode) {
        // The intent is started from the given activity, so no new-task flag is added.
        Intent intent = new Intent(activity, AdDisplayActivity.class);
        // the keys AdDisplayActivity reads
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * Opens the reward popup window of the ad type with its JSON config; the popup answers under the token, which the
     * waiting DialogAd listens for.
     */
    public static void showBanner(int adType, String token, Activity activity, String config) {
        RewardTaskInfo popConfig = new RewardTaskInfo();
        try {
            // A config that does not parse is only logged; the popup still opens with the default
            // fields plus the adType and token set below.
            popConfig.jsonToObject(new JSONObject(config));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These are set after parsing, so they win over any matching values in the config JSON.
        popConfig.adType = adType;
        // the popup answers under md5(fromUrl), the key DialogAd listens on
        popConfig.fromUrl = token;
        Intent intent = new Intent(activity, RewardPopWindowActivity.class);
        // the key RewardPopWindowActivity reads
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popConfig);
        activity.startActivity(intent);
    }

    public static AdLoader createProvider() {
        // Each call returns a new AdLauncher.
        return new AdLauncher();
    }

    public static DialogAd createDialog() {
        // Each call returns a new AdRequestHandler.
        return new AdRequestHandler();
    }

    // ---- data the page stores (JS writeData / readData) ----

    public static void writeData(Activity activity, String key, String value) {
        // The value is stored in the cache that DeviceUtils holds, under the key, whatever the
        // activity.
        DeviceUtils.saveCacheValue(key, value);
    }

    public static String readData(Activity activity, String key) {
        // Reads back what writeData stored under the same key.
        return DeviceUtils.getCacheValue(key);
    }

    /** Opens a WeChat mini program page. */
    public static void openMiniProgram(String userName, String path) {
        // Launched with the SDK's stored context rather than with an activity.
        SettingsUtils.launchMiniProgram(sdk().getContext(), null, userName, path);
    }

    // ---- signing and reporting ----

    /** Signs the params as the SDK server expects. */
    public static String encryptString(String params) {
        // Returns the signed JSON as a string, the same signing that ApiClient applies to every
        // request body.
        return RequestSigner.buildSignedJson(params);
    }

    /** The meta-data value of the key. */
    public static String buildDeviceInfo(String key) {
        // Reads the application meta-data value stored under the key, using the SDK's context.
        return DeviceUtils.getMetaData(sdk().getContext(), key);
    }

    public static void reportEvent(String event) {
        // Sends the event with an empty properties object.
        AnalyticsHelper.trackEvent2(event, new JSONObject());
    }

    public static void reportCode(String code, String actionId, String taskId, String className, String methodName) {
        // Builds and sends one report that carries only these five fields.
        ReportBuilder.create().code(code).actionId(actionId).taskId(taskId).className(className)
                .methodName(methodName).report();
    }

    /** Tells the listener of the SDK's floating entry that the SDK is ready; nothing keeps it after that. */
    public static void setListener(LogManager logManager) {
        // The listener is called at once and not stored, so it fires once per call; null is
        // ignored.
        if (logManager != null) {
            logManager.onReady();
        }
    }
}
