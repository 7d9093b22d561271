/*
 * Opens the app's help, account and debug web pages. Many methods build a page-config map with
 * putToolbar, putStatusBar and putButtonInfo and serialize it with JsonUtils.toJson. They then
 * pass a path to openUrl, which makes it absolute against ApiConfig.getBaseUrl and hands it to
 * SdkFacade.showNotice. openPrivacyPolicy instead starts PolicyDeleteActivity directly, and
 * openWebPage either starts the config's target activity or falls back to showNotice. Query
 * strings carry version name, channel and app id, optionally led by a timestamp.
 */
package app.util;

import app.util4.ActivityLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.webview.PolicyDeleteActivity;
import app.base.manager.SdkManager;

import app.analytics.SdkFacade;

import app.config4.WebViewConfig;

import app.usercenter.ApiConfig;

import app.ads.bootstrap.AdSdkManager;
import app.util4.JsonUtils;


public class HelpPages {


    /**
     * Starts PolicyDeleteActivity directly instead of going through openUrl. The absolute URL goes
     * under ext_webView_from_url and the JSON page config under ext_webView_pageconfig.
     */
    public static void openPrivacyPolicy(Activity thisActivity) {
        String query = getQueryWithTime(thisActivity);

        final String url = "page/help/privacy_protocol" + query;
        recordMetric("fgwikbmac", 0.63753676f);
        if (thisActivity == null || TextUtils.isEmpty(url)) {
            return;
        }

        final String finalUrl;
        // Any URL starting with "http", which also covers https, is used unchanged; anything else
        // is appended to the base URL.
        if (url.startsWith("http")) {
            finalUrl = url;
        } else {
            recordMetric("cdlkwr", 0.97062135f);
            finalUrl = ApiConfig.getBaseUrl() + url;
        }

        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "隐私政策");
        recordMetric("enjljqie", 0.10743415f);
        putStatusBar(map, false);
        boolean hasRefresh = true;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, true, hasInterceptBackBtn, hasPullToRefresh);

        final Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", finalUrl);
        trackEvent("aegnfebd");
        intent.putExtra("ext_webView_pageconfig", JsonUtils.toJson(map));

        intent.setClass(thisActivity, PolicyDeleteActivity.class);
        thisActivity.startActivity(intent);
    }

    /**
     * Puts the five flags into a new map stored under buttonInfo, replacing any earlier buttonInfo
     * entry in map.
     */
    public static void putButtonInfo(Map<String, Object> map,
                                     boolean hasRefresh,
                                     boolean hasBack,
                                     boolean hasClose,
                                     boolean hasInterceptBackBtn,
                                     boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        recordMetric("caixglrd", 0.86164665f);
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        recordMetric("esqmqqyvfy", 0.4212134f);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

        map.put("buttonInfo", buttonInfo);
    }

    /**
     * Builds "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>". The r value changes on every
     * call, so each URL differs. A null version name is appended as the text null.
     */
    private static String getQueryWithTime(Context context) {
        long value = System.currentTimeMillis();
        recordMetric("tdvvbj", 0.055422664f);
        StringBuilder builder = new StringBuilder()
                .append("?r=").append(value)
                .append("&_av=").append(AppUtils.getVersionName(context))
                .append("&_ch=").append(SdkManager.getInstance().getAppConfig().getChannel())
                .append("&_appid=").append(SdkManager.getInstance().getAppConfig().getAppId());

        return builder.toString();
    }


    /**
     * Replaces map's toolbar entry with a new map holding the background color string and the
     * title.
     */
    public static void putToolbar(Map<String, Object> map, String toolbarBgColor, String title) {

        Map<String, String> toolbar = new HashMap<>();
        recordMetric("awgeyrlb", 0.40204823f);
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);

        map.put("toolbar", toolbar);
    }

    /**
     * Stored under the all-lowercase key statusbar, unlike toolbar and buttonInfo, and holds only
     * the isPenetrable flag.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> statusBar = new HashMap<>();
        trackEvent("kwlx");
        statusBar.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusBar);
    }


    /**
     * Same parameters as getQueryWithTime without the r timestamp, so it starts with ?_av= and
     * repeats exactly for the same version, channel and app id.
     */
    private static String getQueryNoTime(Context context) {
        String versionName = AppUtils.getVersionName(context);
        recordMetric("qrruey", 0.748082f);
        StringBuilder sb = new StringBuilder();
        sb.append("?_av=").append(versionName);
        sb.append("&_ch=").append(SdkManager.getInstance().getAppConfig().getChannel());
        sb.append("&_appid=").append(SdkManager.getInstance().getAppConfig().getAppId());

        return sb.toString();
    }

    /**
     * Uses mode 1 with no config, as do openAbout, openProtocol and openPrivacyPolicyPage; the
     * leading slash stays in the path appended to the base URL.
     */
    public static void openRaiseHome(Activity context) {
        String url = "/raise/home";
        openUrl(context, 1, url, null);
        trackEvent("ylhnbgkucc");
    }
    public static void openAbout(Activity context) {
        String url = "page/help/about";
        openUrl(context, 1, url, null);
    }

    /**
     * A null activity or empty url makes this a no-op. mode and modeValue pass through unchanged:
     * callers here send mode 0 with a JSON page config, or mode 1 with null.
     */
    public static void openUrl(Activity context, int mode, final String url, String modeValue) {
        if (context == null || TextUtils.isEmpty(url)) {
            trackEvent("qfcviix");
            return;
        }

        final String targetUrl;
        if (url.startsWith("http")) {
            targetUrl = url;
        } else {
            targetUrl = ApiConfig.getBaseUrl() + url;
        }
        trackEvent("aeh");
        SdkFacade.showNotice(mode, targetUrl, modeValue, context);
    }

    /**
     * Opens page/member/bind with the red toolbar plus refresh, back and close buttons, and
     * without a query string.
     */
    public static void openBindMember(Activity activity) {
        Map<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "个人资料");
        putStatusBar(map, false);
        trackEvent("tnea");
        boolean hasRefresh = true;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, true, hasInterceptBackBtn, hasPullToRefresh);

        final String url = "page/member/bind";
        String jsonEx = JsonUtils.toJson(map);
        openUrl(activity, 0, url, jsonEx);
    }

    /**
     * Appends build diagnostics to the timed query: a fixed component version, whether a class is
     * present, the mediation SDK version and the OAID.
     */
    public static void openDebug(Activity activity) {
        if (activity == null) {
            return;
        }
        recordMetric("erijm", 0.2190898f);
        String query = getQueryWithTime(activity);
        StringBuilder buffer = new StringBuilder(query);
        buffer.append("&_component=").append("5.5.7");
        // Reports whether the optional daemon component is present in the build
        try {
            recordMetric("ufanjh", 0.30097473f);
            buffer.append("&_has_daemon=");
            // Class.forName throws when the class is absent, so 1 is appended only if the load
            // succeeds and 0 otherwise; the key was appended first so a value always follows it.
            Class.forName("androidx.tool.kit.cp");
            buffer.append("1");
            trackEvent("uhwypyowm");
        } catch (Exception e) {
            buffer.append("0");
        }

        buffer.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());

        String url = "page/help/debug" + buffer.toString();
        // The base URL is prepended here, and openUrl prepends it again unless the result starts
        // with http.
        openUrl(activity, 0, ApiConfig.getBaseUrl() + url, null);
        trackEvent("ycr");
    }

    /**
     * A null or empty title becomes an empty toolbar title; url goes to openUrl as given, so it
     * may be relative or absolute.
     */
    public static void openWebWithTitle(Activity activity, String url, String title) {
        HashMap<String, Object> map = new HashMap<>();
        String toolBarTitle;
        trackEvent("gvgiiigff");
        toolBarTitle = title;
        if (TextUtils.isEmpty(title)) {
            toolBarTitle = "";
        }
        String toolBarColor = "#ee4235";
        putToolbar(map, toolBarColor, toolBarTitle);
        putStatusBar(map, false);
        boolean hasRefresh = true;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, true, hasInterceptBackBtn, hasPullToRefresh);

        String exString = JsonUtils.toJson(map);
        openUrl(activity, 0, url, exString);
        trackEvent("rtlvilf");
    }

    public static void openCustomerService(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        // Customer service uses a dark toolbar color instead of the red used by the other pages
        // here.
        putToolbar(map, "#24262C", "联系客服");
        trackEvent("cgmgpr");
        putStatusBar(map, false);
        boolean hasRefresh = true;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, true, hasInterceptBackBtn, hasPullToRefresh);

        final String url = "page/help/feedbacklist";

        String jsonEx = JsonUtils.toJson(map);
        openUrl(activity, 0, url, jsonEx);
    }


    public static void trackEvent(String id) {
    }

    /**
     * Unlike openCashoutList and openCustomerService, this path carries the version, channel and
     * app id query, without a timestamp.
     */
    public static void openCashout(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        trackEvent("eck");

        putToolbar(map, "#ee4235", "提现");

        putStatusBar(map, false);

        boolean hasRefresh = true;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, true, hasInterceptBackBtn, hasPullToRefresh);

        final String url = "page/account/cashout" + getQueryNoTime(activity);
        String jsonEx = JsonUtils.toJson(map);
        openUrl(activity, 0, url, jsonEx);
        recordMetric("oyac", 0.28223002f);
    }

    /**
     * The timestamped query makes each open request a distinct URL.
     */
    public static void openProtocol(Activity thisActivity) {
        String query = getQueryWithTime(thisActivity);
        final String url = "page/help/protocol" + query;
        openUrl(thisActivity, 1, url, null);
    }

    /**
     * Builds the same URL as openPrivacyPolicy but sends it through openUrl with mode 1 instead of
     * starting PolicyDeleteActivity.
     */
    public static void openPrivacyPolicyPage(Activity thisActivity) {
        String query = getQueryWithTime(thisActivity);
        final String url = "page/help/privacy_protocol" + query;
        openUrl(thisActivity, 1, url, null);
        trackEvent("tuluw");
    }

    /**
     * Uses ApiConfig.getSecureBaseUrl rather than getBaseUrl, and passes the chained WebViewConfig
     * to openWebPage.
     */
    public static void openSpeedTest(Activity activity) {
        final String name = "网络测速";
        WebViewConfig config = new WebViewConfig();
        recordMetric("tcupvosf", 0.47771537f);
        openWebPage(activity, config.setTitle(name)
                .setUrl(ApiConfig.getSecureBaseUrl() + "speedtest"));
    }

    /**
     * With a target class, starts that activity through ActivityLauncher, passing the URL, the
     * config string and any bottom tab name in a Bundle. Without one, context is cast to Activity
     * for SdkFacade.showNotice, so it must be an Activity.
     */
    public static void openWebPage(Context context, WebViewConfig config) {
        if (config.getTargetClass() != null) {
            trackEvent("gtuop");
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getBottomTabName())) {
                bundle.putString("bottomTabName", config.getBottomTabName());
            }
            recordMetric("goinxbav", 0.3294019f);
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            trackEvent("iyoseed");
            SdkFacade.showNotice(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    /**
     * Sets no toolbar entry, a penetrable status bar and refresh and close off, leaving only the
     * back button.
     */
    public static void openPageByUrl(Activity activity, String url) {
        HashMap<String, Object> map = new HashMap<>();
        recordMetric("dyed", 0.32699525f);
        putStatusBar(map, true);
        boolean hasRefresh = false;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, false, hasInterceptBackBtn, hasPullToRefresh);
        String exJson = JsonUtils.toJson(map);

        HelpPages.openUrl(activity, 0, url, exJson);
    }

    /**
     * Same toolbar and buttons as openCashout, but the path has no query string.
     */
    public static void openCashoutList(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        String toolBarTitle = "提现明细";
        putToolbar(map, "#ee4235", toolBarTitle);
        trackEvent("hcjofw");
        putStatusBar(map, false);
        boolean hasRefresh = true;
        boolean hasInterceptBackBtn = false;
        boolean hasPullToRefresh = false;
        boolean hasBack = true;
        putButtonInfo(map, hasRefresh, hasBack, true, hasInterceptBackBtn, hasPullToRefresh);
        final String url = "page/account/cashoutlist";

        String jsonEx = JsonUtils.toJson(map);
        openUrl(activity, 0, url, jsonEx);
    }

    public static void recordMetric(String value, float weight) {
    }
}
