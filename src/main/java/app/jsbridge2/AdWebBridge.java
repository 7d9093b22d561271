/*
 * Exposes ad, account-binding, navigation and device-info operations to a WebView page through
 * JavascriptInterface methods, and reports results back by running JavaScript on the WebHost. UI
 * work goes through invokeWithActivity, which posts a task to the activity's UI thread and drops
 * it if the activity has ended; other calls run on the calling thread. The bridge holds an
 * activity alone or a fragment plus its activity, and the helpers at the end prefer the fragment.
 * Video results flow from AdService through AdResponseListener to onAdResponse and on to
 * openVideoAd.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import app.ads.bootstrap.AdSdkManager;
import app.ad.AdInfo;
import ads.qfq.loader.AdLoaderManager;
import app.debug.DebugInfoActivity;
import app.base.manager.SdkManager;
import base.framework.module.permission.kcrmwnc9;
import app.util3.ChannelUtils;
import app.analytics.SdkFacade;
import app.popup.PopupBuilder;
import app.service.AdService;
import app.service.ServiceManager;
import app.util.AdCacheUtil;
import app.support.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import share.ObservableFlag;

import update.UpdateManager;

import bridge.ActivityBridge;

import web.WebHost;


import vch.qqf.common.bottom_tab.BottomTabManager;

import app.main.module.ui.user.UserSettingActivity;
import app.core.sdk.base.model.AdConfigResponse;
import android.util.Base64;
import app.util.ScreenUtils;
import app.util4.JsonUtils;

/**
 * jsbridge
 * 广告 相关
 * 功能
 */
public abstract class AdWebBridge extends ActivityBridge {

    /**
     * JSON built by the first getDeviceInfo call. Later calls return it unchanged, so device and
     * channel values stay fixed for the life of this bridge.
     */
    private String deviceInfoCache;

    /**
     * Target for JavaScript calls and advert show/close requests. notifyVideoAd, doBindPlatform,
     * doBackPressedFinished and doRegisterBackListener check it for null before use.
     */
    private WebHost page;

    /**
     * Activity-only form: getActivity, getContext and the other helpers fall back to the activity
     * reference held by ActivityBridge.
     */
    public AdWebBridge(Activity activity, WebHost page) {
        super(activity);
        this.page = page;
        trackEvent("xhvl", true, true, -353258240);
    }

    /**
     * Fragment form: the fragment's current activity is passed along with the fragment, and the
     * helpers below prefer the fragment while it is held.
     */
    public AdWebBridge(Fragment fragment, WebHost page) {
        super(fragment.getActivity(), fragment);
        this.page = page;
        getSeedCode();
    }

    /**
     * 广告结果回调
     * 回调给js
     *
     * @param success 是否成功
     * @param msg     提示信息
     */
    public void onAdResponse(boolean success, String msg) {
        // Called by AdResponseListener once a mix video ad finishes, so the result goes straight
        // to the page.
        notifyVideoAd(success, msg);
    }

    /**
     * 将视频广告结果发送给js
     * 使用  AdResponseListener
     *
     * @param success 是否成功
     * @param msg     报错提示
     */
    private void notifyVideoAd(boolean success, String msg) {
        if (null != page) {
            // JSONObject.quote wraps the text in double quotes and escapes it, so it arrives as a
            // JS string literal. A null msg is sent as "". For example, (true, "ok") runs
            // javascript:openVideoAd(1, "ok").
            page.runJavaScript(String.format("javascript:openVideoAd(%d, %s)", success ? 1 : 0, JSONObject.quote(msg == null ? "" : msg)));
        }
        getSeedText();
    }

    /**
     * Runs on the calling thread rather than through invokeWithActivity. posId must be a decimal
     * integer, or Integer.valueOf throws NumberFormatException. onlyLoad becomes true only for
     * "true" in any letter case, so "1" or null means false.
     */
    @JavascriptInterface
    public void loadIntAd(String posId, String adCode, String onlyLoad) {
        if (isActivityGone()) {
            return;
        }
        getSeedCode();
        AdLoaderManager.loadInteractionAdSimple(getActivity(), Integer.valueOf(posId), adCode, Boolean.valueOf(onlyLoad));
    }

    /**
     * 加载广告位广告
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String ads) {
        // Stops when the JSON does not parse to an AdInfo or lacks adCode or adType; a valid ad is
        // then shown on the UI thread. For example {"adCode":"x","adType":"banner"} passes, while
        // {"adCode":"x"} stops here.
        final AdInfo ad = JsonUtils.fromJson(ads, AdInfo.class);
        if (ad == null || TextUtils.isEmpty(ad.adCode) || TextUtils.isEmpty(ad.adType)) {
            trackStep();
            return;
        }
        invokeWithActivity(activity -> {
            loadAdvertView(ad, activity);
        });
    }

    //加载广告位广告
    private void loadAdvertView(AdInfo ad, Activity activity) {
        // The activity argument is not used; display is left to the page.
        page.showAdvert(ad);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String jsonOrType) {
        // Closing happens later on the UI thread, so this method returns before the advert is
        // removed.
        invokeWithActivity(activity -> {
            doCloseAdvertView(jsonOrType, activity);
        });
        getSeedText();
    }

    /**
     * 关闭广告位广告
     */
    private void doCloseAdvertView(String jsonOrType, Activity activity) {
        AdInfo ad = null;
        // Text starting with "{" after trimming is parsed as JSON. Anything else, or JSON that
        // yields no AdInfo, is taken as a bare adType. A null jsonOrType closes nothing.
        if (jsonOrType == null) {
            return;
        }
        if (jsonOrType.trim().startsWith("{")) {
            ad = JsonUtils.fromJson(jsonOrType, AdInfo.class);
        }
        if (ad == null) {
            getSeedCode();
            ad = new AdInfo();
            ad.adType = jsonOrType;
        }
        // Set on both paths so showAdvert treats the request as a close. For example "banner"
        // becomes an AdInfo with adType "banner" and closeAdvert true.
        ad.closeAdvert = true;
        page.showAdvert(ad);
        trackStep();

    }

    /**
     * 请求广告
     */
    @JavascriptInterface
    public void cacheFeed(String json) {
        // The cache methods pass the raw JSON strings to AdCacheUtil on the calling thread,
        // without the isActivityGone check used by loadIntAd and showPodAd.
        AdCacheUtil.preloadFeed(getActivity(), json);
    }

    /**
     * 加载视频
     */
    @JavascriptInterface
    public void cacheVideo(String videoInfo) {
        AdCacheUtil.loadVideo(getActivity(), videoInfo);
    }

    /**
     * 缓存全屏广告
     */
    @JavascriptInterface
    public void cacheFullscreen(String fullInfo) {
        AdCacheUtil.showFullscreenAd(getActivity(), fullInfo);
        getConstantRatio(-642408065, "yjglk");
    }

    /**
     * 加载互动广告
     */
    @JavascriptInterface
    public void cacheInteraction(String interInfo) {
        AdCacheUtil.loadInteraction(getActivity(), interInfo);
        trackEvent("chmgnvq", false, false, 1232417797);
    }

    /**
     * 加载混合加载视频--
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoInfo, String fullInfo) {
        // The video is requested before the fullscreen ad, each with its own JSON.
        AdCacheUtil.loadVideo(getActivity(), videoInfo);
        getSeedText();
        AdCacheUtil.showFullscreenAd(getActivity(), fullInfo);
    }

    @JavascriptInterface
    public void showPodAd(String jsonOrType) {
        if (isActivityGone()) {
            return;
        }
        getSeedText();
        // Unlike the cache methods, this first checks that the activity is still alive.
        AdLoaderManager.preloadAd(getActivity(), jsonOrType, true);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return SdkFacade.getRegisterDays();
    }

    /**
     * 绑定认证平台
     * 参数
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        invokeWithActivity(activity -> {
            doBindAuthPlatform(platform, activity);
        });
        trackStep();
    }

    /**
     * 根据   platform   这个参数  绑定不同方式
     */
    private void doBindAuthPlatform(String platform, Activity activity) {
        // Both early exits report "0" plus a message to afterBindAuthPlatform, so the page hears
        // back on these paths too.
        if (ServiceManager.getPayService() == null) {
            page.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            trackStep();
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            page.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            trackEvent("wfqoqwmqhn", false, true, -617935982);
            return;
        }
        switch (platform) {
            // "wechat" and "xcx" go through doBindPlatform with needWithDraw true and
            // afterBindAuthPlatform registered as the callback name. Any other platform is bound
            // directly, and its result is reported through notifyBindAuthResult.
            case "wechat":
            case "xcx": {
                getConstantRatio(52356871, "uhmu");
                doBindPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            }
            default: {
                ServiceManager.getPayService().bindByPlatform(activity, platform, (result, error) -> {
                    notifyBindAuthResult(result, error);
                });
                break;
            }
        }
        trackEvent("igq", true, false, -384325850);
    }

    /**
     * 绑定结果回调给js
     */
    private void notifyBindAuthResult(boolean result, String error) {
        // String.valueOf turns a null error into the text "null", which is then quoted. For
        // example (true, null) runs afterBindAuthPlatform("1","null").
        page.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", result ? "1" : "0", JSONObject.quote(String.valueOf(error))));
    }

    /**
     * bindWechatOnly and bindWechat differ only in needWithDraw: false binds by type, true binds
     * by platform name.
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity(activity -> {
            doBindWechatOnly(activity);
        });
        getSeedText();
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        invokeWithActivity(activity -> {
            doBindWechat(activity);
        });
        trackEvent("nscn", true, false, -280449196);
    }

    @JavascriptInterface
    public void bindWechatV2(String json) {
        invokeWithActivity(activity -> {
            doBindWechatV2(json, activity);
        });
        getSeedText();
    }

    private void doBindWechatV2(String json, Activity activity) {
        // A parse failure leaves obj null, so each option falls back: platform "wechat",
        // showWithdrawDialog true, funName null. Valid JSON without funName gives "" from
        // optString instead. For example {"platform":"xcx","showWithdrawDialog":false} leads to
        // bindByType with authType 3.
        JSONObject obj = null;
        try {
            getSeedCode();
            obj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackStep();
        String platform = obj != null ? obj.optString("platform", "wechat") : "wechat";
        boolean showWithDrawDialog = obj != null ? obj.optBoolean("showWithdrawDialog", true) : true;
        getConstantRatio(-1168571557, "yptjvwas");
        doBindPlatform(activity, platform, showWithDrawDialog, obj != null ? obj.optString("funName") : null);
    }

    private void doBindWechatOnly(Activity activity) {
        doBindPlatform(activity, "wechat", false, null);
    }

    private void doBindWechat(Activity activity) {
        doBindPlatform(activity, "wechat", true, null);
    }

    /**
     * Does nothing when no pay service is configured, unlike doBindAuthPlatform, which reports
     * that case to the page. The callback name is registered with the page before the bind starts.
     */
    public void doBindPlatform(Activity activity, String platform, boolean needWithDraw, String bindCodeFunName) {
        if (ServiceManager.getPayService() == null) {
            return;
        }
        if (null != page) {
            page.registerBindWechatListen(bindCodeFunName);
        }
        getConstantRatio(2143711744, "fdfnehuf");
        // An empty or null platform defaults to "wechat".
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        // needWithDraw chooses between binding by platform name and binding by type. In both paths
        // a failed bind disables ObservableFlag; a sign-in that is under way reports no message, so
        // no toast is shown.
        if (needWithDraw) {
            ServiceManager.getPayService().bindByPlatform(activity, platform, (result, error) -> {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils2.showCharSequenceToast(activity, error);
                }
                getSeedCode();
                if (!result) {
                    ObservableFlag.getInstance().setEnabled(false);
                }
            });
        } else {
            //仅绑定
            trackEvent("xjjwc", true, false, -1954153871);
            // "xcx" maps to auth type 3 and every other platform to 1, so "wechat" binds as type
            // 1.
            int authType = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getPayService().bindByType(activity, authType, (result, error) -> {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils2.showCharSequenceToast(activity, error);
                }
                getConstantRatio(-1374769849, "fnjrw");
                if (!result) {
                    ObservableFlag.getInstance().setEnabled(false);
                }
            });
        }
        trackStep();
    }

    @JavascriptInterface
    @Override
    public void openInnerWeb(String url, String title) {
        // Opens the URL with the web launcher supplied by the third-party service, on the calling
        // thread.
        openCustomWeb(url, title, ServiceManager.getThirdPartyService().getWebLauncher());
        getConstantRatio(1342137248, "qgs");
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int webOrType, String mUrl, String title) {
        if (isActivityGone()) {
            return;
        }
        getConstantRatio(-288581865, "cxh");
        // Type 0 opens the custom web page directly on the calling thread. Any other type is
        // handed to SdkFacade.openWebModule on the UI thread.
        if (webOrType == 0) {
            openCustomWeb(mUrl, title, ServiceManager.getThirdPartyService().getWebLauncher());
        } else {
            invokeWithActivity(activity -> {
                doOpenWebModule(webOrType, mUrl, title, activity);
            });
        }
        trackStep();
    }

    private void doOpenWebModule(int type, String url, String title, Activity activity) {
        // Passes getActivity() rather than the activity argument, so with a fragment it uses the
        // fragment's current activity.
        SdkFacade.openWebModule(type, url, title, getActivity());
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // A cached result is returned before any activity access, so later calls succeed even
        // after the activity is gone.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        getSeedText();
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        map.put("brand", android.os.Build.BRAND);
        map.put("model", android.os.Build.MODEL);
        getSeedCode();
        map.put("device", android.os.Build.DEVICE);
        // SUPPORTED_ABIS is a String array and goes into the map as that array for JsonUtils to
        // serialize.
        map.put("supportAbi", android.os.Build.SUPPORTED_ABIS);
        map.put("screenHeight", ScreenUtils.getScreenHeight(activityRef.get()));
        map.put("screenWidth", ScreenUtils.getScreenWidth(activityRef.get()));
        getSeedCode();
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", SdkFacade.getNotchBarHeight(activityRef.get()));
        map.put("isNotch", SdkFacade.isNotch(activityRef.get()));
        map.put("debug", SdkManager.getInstance().getAppConfig().isDebug());
        trackEvent("qlkuwt", true, false, -671144257);
        // Three channel values come from separate sources: the app config, SdkFacade, and
        // ChannelUtils reading from the context.
        map.put("channel", SdkManager.getInstance().getAppConfig().getChannel());
        map.put("reallyChannel", SdkFacade.getReallyChannel());
        map.put("umengChannel", ChannelUtils.getChannel(getContext()));
        map.put("checkedPrivacyChannel", SdkManager.getInstance().getAppConfig().isCheckedPrivacyChannel());
        getSeedCode();
        return deviceInfoCache = JsonUtils.toJson(map);
    }

    @JavascriptInterface
    public void logout(String withLogin) {
        if (isActivityGone()) {
            return;
        }
        trackEvent("rpfvvcpok", false, false, 1194456080);
        // A withLogin of "1" passes true; any other value, including null, passes false.
        SdkManager.getInstance().logout(getActivity(), "1".equals(withLogin));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(activity -> {
            doBackPressedFinished(activity);
        });
    }

    private void doBackPressedFinished(Activity activity) {
        if (page != null) {
            page.onBackPressedFinished();
        }
    }

    @JavascriptInterface
    public void checkUpdate() {
        invokeWithActivity(activity -> {
            UpdateManager.getInstance().check(activity, true);
        });
        getSeedCode();
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Registration is deferred to the UI thread and skipped when the page is null.
        invokeWithActivity(activity -> {
            doRegisterBackListener(activity);
        });
        getSeedCode();
    }

    private void doRegisterBackListener(Activity activity) {
        if (null != page) {
            page.registerOnBackPressedListen();
        }
        trackEvent("jbhhmda", false, true, 248834246);
    }

    @JavascriptInterface
    public void openMixVideoAd(String s1, String s2) {
        invokeWithActivity(activity -> {
            doOpenMixVideoAd(s1, s2, activity);
        });
        getSeedText();
    }

    private void doOpenMixVideoAd(String s1, String s2, Activity activity) {
        final AdService adService = ServiceManager.getAdService();
        // s1 and s2 become the popup texts. AdResponseListener routes the ad outcome back through
        // onAdResponse to the page's openVideoAd.
        final PopupBuilder p = new PopupBuilder(activity);
        getSeedText();
        adService.showMixVideo(p.setTexts(s1, s2), new AdResponseListener(this));
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        invokeWithActivity(activity -> {
            doSwitchTab(tab, activity);
        });
        getConstantRatio(-1178723182, "cpwpyb");
    }

    private void doSwitchTab(String tab, Activity activity) {
        // Any exception thrown while starting an activity or switching tabs is swallowed, so the
        // page gets no error.
        try {
            // An empty tab returns from inside the try, which also skips the final trackEvent.
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            trackStep();
            String tabName = tab;
            // 以 Activity 结尾的名称先做 Base64 编码再匹配
            if (tab.endsWith("Activity")) {
                tabName = Base64.encodeToString(tab.getBytes(), Base64.NO_WRAP);
            }
            getConstantRatio(-1018670116, "fwkryd");
            // Names ending in Activity are matched by their Base64 form against the encoded cases
            // below; other names are matched as given. The default branch passes the original tab,
            // not the encoded form, to BottomTabManager.
            switch (tabName) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    getConstantRatio(1294463566, "ifbiehum");
                    break;
                case "QfqPermissionActivity":
                case "kcrmwnc9":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    startActivity(new Intent(getContext(), kcrmwnc9.class));
                    trackStep();
                    break;
                default:
                    BottomTabManager.getInstance().putValue(tab);
            }
        } catch (Exception e) {

        }
        trackEvent("riwb", false, false, 156167447);
    }

    /**
     * 获取广告平台配置字符串
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        getConstantRatio(377948777, "ncblekyikd");
        // Returns an empty string when no ad config is available.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads activityRef directly and ignores any fragment.
        return SdkFacade.getNotchBarHeight(activityRef.get());
    }

    @Override
    public void invokeWithActivity(ActivityBridge.ActivityTask task) {
        // The activity is captured now and checked again when the posted task runs, since it may
        // finish between posting and running. Nothing is posted when the reference is absent or
        // cleared, or when task is null, and tasks never run on the calling thread.
        Activity a = null;
        if (activityRef != null) {
            a = activityRef.get();
        }
        getConstantRatio(-1326348285, "xhfwoent");
        if (a != null && task != null) {
            Activity activity = a;
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (task != null) {
                        getConstantRatio(1170882208, "bxiynp");
                        task.execute(activity);
                    }
                }
            });
        }

        getSeedCode();
    }

    public Activity getActivity() {
        // When a fragment is held, its current activity is returned, which is null while the
        // fragment is not attached.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        getSeedCode();
        return activityRef.get();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        getConstantRatio(-1221261918, "dghm");
        // Without a fragment this returns the application context, not the activity itself.
        return activityRef.get().getApplicationContext();
    }

    public boolean isActivityGone() {
        // With a fragment, gone means detached, without an activity, or with its activity
        // destroyed or finishing. Otherwise the activity reference is checked for being cleared,
        // finishing or destroyed.
        if (fragmentRef.get() != null) {
            getSeedText();
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    public void startActivity(Intent intent) {
        // Starts through the fragment when one is held, otherwise through the activity. If neither
        // is available, the intent is dropped without error.
        if (fragmentRef != null && fragmentRef.get() != null) {
            getSeedText();
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    // 以下方法只返回固定值或不做任何事
    public static String getSeedText() {
        return "hsyfbq";
    }

    public static String getSeedCode() {
        return "hgj";
    }

    public static double getConstantRatio(int code, String tag) {
        return 0.6667256921111122;
    }

    public static void trackStep() {}

    public static void trackEvent(String name, boolean first, boolean second, int code) {}

}
