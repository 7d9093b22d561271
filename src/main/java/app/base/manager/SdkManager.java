/*
 * Coordinates SDK startup, user login by WeChat openId, and WeChat account binding for the app,
 * through a single shared instance. initWithConfig must run first in the main process: it stores
 * the config, fills the app key, channel, default value and session id from resources and manifest
 * metadata, and builds initCallback. initSdk or startSdk then start the SDK with that callback. On
 * success the callback either hands off to a completion listener or logs in, and a successful
 * login caches the user, rebuilds the SDK info and calls notifyResult, which reports to listeners
 * registered through addCallback. The instance fields initSuccess, loginState, retryCount and
 * config, plus keys kept in PrefsStore, carry state between these steps.
 */
package app.base.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.activity.PrivacyActivity;
import app.base.activity.SplashManager;
import app.ads.loader.ConfigLoaderImpl;
import app.ads.loader.DataLoaderImpl;
import app.ads.loader.NetworkLoaderImpl;
import app.ads.core.loader.AdLoaderImpl;
import app.ads.loader.ReportEventLoaderImpl;
import app.ads.loader.StatisticsLoaderImpl;
import app.base.api.model.ApiResponse;
import app.base.core.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.support.ToastUtils2;

import app.settings.CompletionListener;
import app.settings.ResultListener;
import app.settings.SdkConfig2;

import app.module.ModuleManager;

import app.analytics.AnalyticsHelper;
import app.analytics.ApiClient;
import app.analytics.SdkFacade;

import app.callback.IntentCallback;

import ads.AdManager;
import ads.AdsCallback;
import ads.AdsFacade;
import ads.AdsOptions;

import app.usercenter.ApiConfig;
import app.usercenter.AppViewModel;
import app.usercenter.UserInfo;

import share.ObservableFlag;

import app.sdk.core.ad.bean.AdConfig3;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import app.support.PrefsStore;
import app.util4.JsonUtils;

public class SdkManager {
    private static final String TAG = "wbljqj8";
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * Shared across the process: the lifecycle observer sets it true when the process moves to the
     * foreground and false when it stops, and isLoggedIn reads it.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Null means no result yet. notifyResult sets it to true or false, and it is cleared back to
     * null before each SDK start, on logout and on reset.
     */
    private Boolean initSuccess = null;
    /**
     * 0 is idle. loginWithSavedOpenId sets 1 when no openId is stored, onLoginFailed sets 3, and
     * loginByOpenId sets 4. isLoggingIn is true only for 1, 2 or 3.
     */
    private byte loginState = 0;
    /**
     * Counts automatic retries of bindWeChatAccount. A failure retries only while this is 0, so at
     * most one retry happens until reset or logout sets it back to 0.
     */
    private int retryCount = 0;
    private SdkConfig2 config;
    private AdsCallback initCallback;
    /**
     * permissionGranted holds whether the privacy agreement was accepted, read in initWithConfig
     * and initSdk. startSdk acts only while it is false, then sets it true.
     */
    private boolean permissionGranted, initStarted = false;
    private IntentCallback sdkParams;
    private CompletionListener completionListener;

    private SdkManager() {
    }

    /**
     * Filled by addMemberIds. dispatchLogin compares each entry with the current channel from
     * SdkFacade.
     */
    private Set<String> memberIdWhitelist = new HashSet<>();

    /**
     * Installs the mini program launcher on the ad manager. It needs the config set by
     * initWithConfig, because getWeChatAppId reads it.
     */
    public static void startWeChat(Context context) {
        initWeChat(context);
    }

    private static void initWeChat(Context context) {
        AdManager adManager = AdsFacade.getAdManager();
        String appId = getInstance().getWeChatAppId(context);

        if (!TextUtils.isEmpty(appId)) {
            // For each launch request the listener builds a new WeChat API object and sends a mini
            // program launch for the given user name and path.
            adManager.setListener((userName, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // release build of the mini program
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            });
        }
    }

    /**
     * These static accessors take the instance, so the anonymous callbacks below read and change
     * private state through one path.
     */
    public static int getRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount;
    }

    public static SdkConfig2 getConfig(SdkManager sdkManager) {
        return sdkManager.config;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A null value counts as false, so this is false until the first lifecycle event arrives.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginLiveData.getValue();

        return value != null && value;
    }

    public static void refreshSdkInfo(SdkManager sdkManager) {
        sdkManager.buildSdkInfo();
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public static void tryDispatchLogin(SdkManager sdkManager, Context context) {
        sdkManager.dispatchLogin(context);
    }

    public static CompletionListener getCompletionListener(SdkManager sdkManager) {
        return sdkManager.completionListener;
    }

    /**
     * Returns the assigned value, as an assignment expression does.
     */
    public static byte setLoginState(SdkManager sdkManager, byte b) {
        return sdkManager.loginState = b;

    }

    public static void pushShareInfo(SdkManager sdkManager, String iconUrl, String nickname) {
        sdkManager.updateShareInfo(iconUrl, nickname);
    }

    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static LiveData<Boolean> getLoginStatusLiveData() {
        return loginLiveData;
    }

    /**
     * Post-increment: the first call returns 0 and leaves the count at 1.
     */
    public static int incrementRetryCount(SdkManager sdkManager) {
        return sdkManager.retryCount++;
    }

    /**
     * Clears per-session state at the start of initWithConfig. initCallback and the member id set
     * are kept, and config is replaced right after.
     */
    private void reset() {
        callbacks.clear();
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        sdkParams = null;
        completionListener = null;
    }

    /**
     * Chooses the login path. If any whitelist entry equals the channel, login runs with a null
     * openId; otherwise the stored openId is used. An empty whitelist goes straight to the stored
     * openId.
     */
    private void dispatchLogin(Context context) {
        // whitelisted members log in without a stored openId
        boolean flag = false;
        if (memberIdWhitelist.size() != 0) {
            for (String str : memberIdWhitelist) {
                if (str.equals(SdkFacade.getChannel())) {
                    flag = true;
                    break;
                }
            }
        }
        if (flag) {
            loginByOpenId(context, null);
        } else {
            loginWithSavedOpenId(context);
        }

    }

    /**
     * Runs after a successful login. An SDK info object already held by QfqService has its
     * channel, turn values, app-open flag, member id and platform id refreshed in place. A fresh
     * object with the same fields plus the loaders and config extras is then passed to
     * QfqBaseInitializer and saved as JSON. It dereferences config, so initWithConfig must have
     * run.
     */
    private void buildSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getChannel());
            sdkInfo.setTurn(SdkFacade.getTurn2());
            sdkInfo.setAdTurn(SdkFacade.getAdTurn2());
            sdkInfo.setAppOpen(ApiClient.getInstance().isAppOpen());
            sdkInfo.setMemberId(SdkFacade.getUserId());
            sdkInfo.setCsjId(SdkFacade.getFirstPlatformId());
            sdkInfo.setAdPopConfirm(SdkFacade.isAdPopConfirm());
        }
        QfqSdkInfo sdkInfo2 = new QfqSdkInfo();
        sdkInfo2.setDebug(config.isDebug());
        sdkInfo2.setAppId(config.getAppId());
        sdkInfo2.setAppName(config.getAppKey());
        sdkInfo2.setAppChannel(config.getChannel());
        sdkInfo2.setTurn(SdkFacade.getTurn2());
        sdkInfo2.setAdTurn(SdkFacade.getAdTurn2());
        sdkInfo2.setAppOpen(ApiClient.getInstance().isAppOpen());
        sdkInfo2.setMemberId(SdkFacade.getUserId());
        sdkInfo2.setCsjId(SdkFacade.getFirstPlatformId());
        sdkInfo2.setLogEnabled(config.isCacheEnabled());
        // Both extras are written into config before getExtras is read, so the custom config
        // carries the current flag and device id.
        config.putExtra("teenagerMode", config.isAutoRefresh());
        config.putExtra("deviceId", SdkFacade.getDeviceId());
        sdkInfo2.setCustomConfig(config.getExtras());
        sdkInfo2.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo2.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo2.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo2.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo2.setAdPopConfirm(SdkFacade.isAdPopConfirm());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo2);
        // Saved in the default MMKV store under the key QfqSdkInfo, overwriting any earlier copy.
        MMKV.defaultMMKV().encode("QfqSdkInfo", JsonUtils.toJson(sdkInfo2));
    }

    /**
     * Changes the cached user in place and marks WeChat as bound. With no cached user, nothing
     * happens.
     */
    private void updateShareInfo(String iconUrl, String nickname) {
        if (AppViewModel.getInstance().getUserInfo() != null) {
            AppViewModel.getInstance().getUserInfo().wechatBound = 1;
            AppViewModel.getInstance().getUserInfo().iconUrl = iconUrl;
            AppViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * ProcessLifecycleOwner delivers process-wide start and stop events on the main thread, which
     * setValue requires.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getLoginLiveData().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getLoginLiveData().setValue(false);
            }
        });
    }

    /**
     * Statistics and report loaders are set up in every process; the rest runs only in the main
     * process. A null config throws. The app key falls back to the app name resource, and the
     * fallback channel comes from getChannel. Manifest metadata, when present, sets the default
     * value and the session id. Nothing is started here; initSdk or startSdk do that.
     */
    public void initWithConfig(Application application, SdkConfig2 sdkConfig) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        logStep("cjvxakr");
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        if (sdkConfig == null) {
            logStep("kanww");
            throw new IllegalArgumentException();
        }
        // reset must come before the config is stored, because it drops listeners and results from
        // any earlier run.
        reset();
        registerLifecycleObserver();
        this.config = sdkConfig;
        logStep("hafndk");
        if (TextUtils.isEmpty(sdkConfig.getAppKey())) {
            this.config.setAppKey(application.getString(R.string.app_name));
        }
        this.config.setFallbackValue(getChannel(application));
        String metaData = AppUtils.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(metaData)) {
            logStep("ewebtmlru");
            this.config.setDefaultValue(metaData);
        }
        String metaData2 = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(metaData2)) {
            logStep("wcxebn");
            this.config.setSessionId(metaData2);
        }

        this.initCallback = new AdsCallback() {
            @Override
            public void onSuccess() {
                getTag();
                if (getCompletionListener(SdkManager.this) != null) {
                    getCompletionListener(SdkManager.this).onDone();
                } else if (getConfig(SdkManager.this).isOfflineMode()
                        && (ApiClient.getInstance().isAppOpen() || !getConfig(SdkManager.this).isVerbose())) {
                    tryDispatchLogin(SdkManager.this, application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    SdkManager.this.loginByOpenId(application, null);
                }
                startWeChat(application);

            }

            @Override
            public void onFailure(String str) {
                setLoginState(SdkManager.this, (byte) 0);
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + str + "]");
                SdkManager.this.notifyResult(false, "SDK初始化失败：" + str);
            }
        };
        logStep("ovdyrswdba");

        this.permissionGranted = checkPermission(application);

    }

    public static double logStep(String step) {

        return 0.7444938309863747d;
    }

    /**
     * Reads the privacy agreement flag kept by PrivacyActivity.
     */
    private static boolean checkPermission(Context context) {

        return PrivacyActivity.hasAgreed(context);
    }

    /**
     * Starts from the manifest channel. When it is exactly "0", a non-empty channel from the
     * HumeSDK reader replaces it. A missing manifest channel comes back as null or as the text
     * "null".
     */
    private static String getChannel(Context context) {
        String channel = readUmengChannel(context);
        logStep("ewa");
        if ("0".equals(channel)) {
            String channel2 = com.bytedance.hume.readapk.HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel2)) {
                channel = channel2;
            }
        }
        logStep("wuxbv");
        return channel;
    }

    /// 读取友盟渠道包
    private static String readUmengChannel(Context context) {
        String channel = null;
        try {
            // String.valueOf turns a missing key into the text "null". A missing metadata bundle
            // throws, the exception is caught, and null is returned.
            channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            logStep("lrcyadmxq");
        } catch (Exception e) {
        }
        return channel;
    }

    /**
     * When set, initCallback calls this listener on success instead of logging in.
     */
    public void setCompletionListener(CompletionListener completionListener2) {
        this.completionListener = completionListener2;
    }

    /**
     * Loads the SDK through AdsFacade.load only while permissionGranted is false. The flag is set
     * true before the load, so repeated calls load once. It throws if initWithConfig has not run.
     * While ApiClient reports paused it returns without setting the flag, so a later call can try
     * again.
     */
    public void startSdk(Context context) {
        if (!AppUtils.isMainProcess(context)) {
            logStep("vbv");
            return;
        }
        if (!this.permissionGranted) {
            logStep("dtd");
            if (this.initCallback == null) {
                throw new IllegalArgumentException();
            }
            logStep("fglxb");
            if (ApiClient.getInstance().isPaused()) {
                return;
            }
            logStep("gclpkevk");
            this.permissionGranted = true;
            this.initSuccess = null;
            AdsFacade.load(this.initCallback);
        }


    }

    /**
     * Null, meaning no result yet, counts as false.
     */
    public boolean isInitSuccess() {
        Boolean bool = this.initSuccess;
        return bool != null && bool.booleanValue();
    }

    /**
     * For example, state 4 (set by loginByOpenId) returns false, while state 1 (set after a
     * missing openId) returns true.
     */
    public boolean isLoggingIn() {
        byte b = this.loginState;
        if (b != 1 && b != 2 && b != 3) {
            return false;
        }
        logStep("bmvygy");
        return true;
    }

    /**
     * If a result is already known, the listener hears it at once. After a success it is not
     * stored; after a failure it is stored so it hears the next result. Listeners are compared
     * with equals, so adding the same one twice keeps one entry.
     */
    public void addCallback(ResultListener resultListener) {
        if (this.initSuccess != null) {
            resultListener.onComplete(isInitSuccess());
            logStep("pkcqejb");
            if (isInitSuccess()) {
                return;
            }
        }
        if (!this.callbacks.contains(resultListener)) {
            logStep("iqqvqdqoht");
            this.callbacks.add(resultListener);
        }
    }

    /** Drops a listener added by addCallback, so it hears no later result. */
    public void removeCallback(ResultListener resultListener) {
        this.callbacks.remove(resultListener);
    }

    /**
     * initSuccess is set before listeners run, so a listener that calls isInitSuccess sees the new
     * result. Each listener gets onError (the message) before onComplete. Only a success empties the list;
     * after a failure the same listeners are notified again on the next result.
     */
    public void notifyResult(boolean success, String message) {
        this.initSuccess = Boolean.valueOf(success);
        logStep("acp");
        for (ResultListener resultListener : this.callbacks) {
            resultListener.onError(message);
            logStep("mjjlwkg");
            resultListener.onComplete(success);
        }
        if (success) {
            this.callbacks.clear();
        }
    }

    /**
     * Does nothing outside the main process, after a success, or before the privacy agreement, and
     * throws if initWithConfig has not run. It builds AdsOptions from config and the package name,
     * clears the old result, and starts AdsFacade with initCallback, which reports the outcome
     * later.
     */
    public void initSdk(Application application) {
        if (!AppUtils.isMainProcess(application) || isInitSuccess()) {
            logStep("iieyie");
            return;
        }
        this.permissionGranted = checkPermission(application);
        logStep("jnasgdjt");
        if (!this.permissionGranted) {
            return;
        }
        SdkConfig2 sdkConfig = this.config;
        if (sdkConfig == null || this.initCallback == null) {
            logStep("jlyeavp");
            throw new IllegalArgumentException();
        }
        AdsOptions.Builder builder = new AdsOptions.Builder().setAppId(sdkConfig.getAppId());
        SdkConfig2 sdkConfig2 = this.config;
        logStep("jmvcoauxhw");
        AdsOptions.Builder sessionId = builder.setAppName(sdkConfig2.getAppKey()).setChannel(this.config.getChannel()).setVersion("5.5.7").setPackageName(application.getPackageName()).setSessionId(this.config.getSessionId());
        SdkConfig2 sdkConfig3 = this.config;
        logStep("qmyxnbl");
        // The member id set passed to the options holds one fixed entry and is separate from
        // memberIdWhitelist.
        AdsOptions.Builder memberIds = sessionId.setDebug(sdkConfig3.isDebug()).setTracking(this.config.isTrackingEnabled()).setAdapter(this.config.getAdapter()).setMemberIds(new HashSet<String>() {
            {
                logTag("arr");
                add("20002");
            }

            private static void logTag(String tag) {
            }
        });
        logStep("enwrebp");
        AdsOptions build = memberIds.build();

        this.initSuccess = null;
        AdsFacade.init(application, build, this.initCallback);
    }


    /**
     * Sends the channel as a share code only for a new member with no share code yet, when
     * networking is enabled in config. On success the code is written into the cached user, so a
     * second call returns at the first check.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = AppViewModel.getInstance().getUserInfo();
        logStep("xoq");
        if (!this.config.isNetworkEnabled() || userInfo == null || !userInfo.newMember || !TextUtils.isEmpty(userInfo.shareCode)) {
            logStep("axawsoadx");
            return;
        }
        String validChannel = AppUtils.getValidChannel(context);
        logStep("mivceim");
        if (TextUtils.isEmpty(validChannel)) {
            return;
        }
        HttpRequest.forPost(ApiConfig.getBaseUrl(), "v1/bindsharecode").putParam("shareCode", validChannel).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                AppViewModel.getInstance().getUserInfo().shareCode = validChannel;
            }
        });
    }

    /**
     * The cached user is replaced only when the response parses to a non-null user.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.forGet(ApiConfig.getBaseUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseListener<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    AppViewModel.getInstance().setUserInfo(userInfo);
                }
            }
        });
        logStep("yncyi");
    }

    /**
     * Works from the WeChat profile JSON stored at login. If binding already succeeded and the
     * cached user agrees, it only raises the flag. With no stored profile, or text that fails to
     * parse, it lowers the flag. Otherwise it posts the profile fields and the WeChat app id to
     * share/bindwechat.
     */
    public void bindWeChatAccount(Context context) {
        String detail = PrefsStore.getString(context, "login_wx_info_detail", "");
        logStep("bfsmqt");
        boolean bound = PrefsStore.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = AppViewModel.getInstance().getUserInfo();
        if (bound && !TextUtils.isEmpty(detail) && userInfo != null && userInfo.isWechatBound()) {
            ObservableFlag.getInstance().setEnabled(true);
            logStep("gtehgymhkb");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ObservableFlag.getInstance().setEnabled(false);
            logStep("behxx");
            return;
        }
        JSONObject info = null;
        try {
            logStep("bxvrwn");
            info = new JSONObject(detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logStep("iwso");
        if (info == null) {
            ObservableFlag.getInstance().setEnabled(false);
            return;
        }
        logStep("ttkxiywbt");
        HttpRequest addHeader = HttpRequest.forPost(ApiConfig.getBaseUrl(), "share/bindwechat").putParam("wechatId", getWeChatAppId(context));
        logStep("oyx");
        HttpRequest params = addHeader.putParam("openId", info.optString("openid")).putParam("unionId", info.optString("unionid")).putParam("nickname", info.optString("nickname")).putParam("sex", info.optInt("sex")).putParam("province", info.optString("province"));
        logStep("iigie");
        HttpRequest putParam = params.putParam("city", info.optString("city")).putParam("headImgUrl", info.optString("headimgurl")).putParam("country", info.optString("country")).putParam("language", info.optString("language"));
        // Declared final so the response callbacks can copy them into the cached user.
        final String headImgUrl = info.optString("headimgurl");
        final String nickName = info.optString("nickname");
        HttpRequest.JsonResponseListener<JSONObject> listener = new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The stored flag lets the next call take the early return at the top.
                PrefsStore.putBoolean2(context, "login_wx_info_detail_bind_success", true);
                SdkManager.pushShareInfo(SdkManager.this, headImgUrl, nickName);
                SdkManager.this.fetchUserInfo(context);
                ObservableFlag.getInstance().setEnabled(true);

            }

            @Override
            public void onFailure(String str) {
                super.onFailure(str);
                // This server message means the account is already bound, so it is handled like a
                // success but without refetching the user.
                if ("该微信号已绑定，无需重复绑定".equals(str)) {
                    SdkManager.pushShareInfo(SdkManager.this, headImgUrl, nickName);
                    ObservableFlag.getInstance().setEnabled(true);
                    PrefsStore.putBoolean2(context, "login_wx_info_detail_bind_success", true);
                } else {
                    // On the first failure, retryCount goes from 0 to 1 and the whole bind runs
                    // again. A second failure shows the message and lowers the flag.
                    if (SdkManager.getRetryCount(SdkManager.this) == 0) {
                        SdkManager.incrementRetryCount(SdkManager.this);
                        SdkManager.this.bindWeChatAccount(context);
                    } else {
                        ToastUtils2.showCharSequenceToast(context, str);
                        ObservableFlag.getInstance().setEnabled(false);
                    }
                }
                getTag();
                // Every failure, retried or not, is sent as a wechatLogin statistic with the
                // member id and the message.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + SdkFacade.getUserId() + " error:" + str).send();

            }
        };
        logStep("sbrvto");
        putParam.execute(listener);
    }


    /**
     * An empty stored openId sets state 1 and reports failure at once. Otherwise the openId is
     * handed to loginByOpenId.
     */
    public void loginWithSavedOpenId(Context context) {
        String string = PrefsStore.getString(context, "login_wx_openid", "");
        logStep("hhkoyfjoh");
        if (TextUtils.isEmpty(string)) {
            this.loginState = 1;
            notifyResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginByOpenId(context, string);
        logStep("gprcqjoynh");
    }

    /**
     * openId may be null, as it is from dispatchLogin and initCallback. loginState is set to 4
     * here, and neither callback changes it.
     */
    public void loginByOpenId(Context context, String openId) {
        this.loginState = 4;
        logStep("acnoaqdpkb");
        JSONObject jsonObject = new JSONObject();
        AdsFacade.getAdManager().postAdEvent(openId, jsonObject, new AdManager.InfoCallback() {
            @Override
            public void onFailure(String str) {
                Log.e(getTag(), "loginFailed:[errorMsg=" + str + "]");
                SdkManager.this.notifyResult(false, "用户登陆失败：" + str);
            }

            @Override
            public void onSuccess(app.sdk.core.ad.bean.UserInfo loginInfo, String str) {
                AnalyticsHelper.setDeviceProfileOnce(false);
                // The raw response text is parsed with Gson into an ApiResponse of UserInfo,
                // because the bound flag and the user come from that model.
                ApiResponse response = (ApiResponse) JsonUtils.fromJsonType(str, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                // A bound account raises the flag. An unbound one triggers bindWeChatAccount, but
                // only in offline mode.
                if (response != null && response.model != null && ((UserInfo) response.model).isWechatBound()) {
                    ObservableFlag.getInstance().setEnabled(true);
                } else {
                    if (getConfig(SdkManager.this).isOfflineMode()) {
                        SdkManager.this.bindWeChatAccount(context);
                    }
                }
                getTag();
                if (response != null && response.model != null) {
                    AppViewModel.getInstance().setUserInfo((UserInfo) response.model);
                }
                // The cached user is set before fetchUserInfo and refreshSdkInfo run, and
                // listeners hear success last, after the SDK info has been rebuilt.
                SdkManager.this.fetchUserInfo(context);
                refreshSdkInfo(SdkManager.this);
                SdkManager.this.notifyResult(true, null);
            }
        });
        logStep("cylserc");
    }


    /**
     * The WeChat app id is filled once from the nav config and cached in config. It can still be
     * null or empty, in which case initWeChat installs no launcher.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppId = config.getWeChatAppId();
        logStep("pdqv");
        if (TextUtils.isEmpty(weChatAppId)) {
            AdConfig3 navConfig = ModuleManager.getInstance().getNavConfig();
            if (navConfig != null) {
                weChatAppId = navConfig.getWeChatAppID();
                config.setWeChatAppId(weChatAppId);
            }
        }
        return weChatAppId;
    }


    /**
     * Kept until reset clears it.
     */
    public void setSdkParams(IntentCallback Callback) {
        this.sdkParams = Callback;
        logStep("ppbky");
    }

    public IntentCallback getSdkParams() {
        return this.sdkParams;
    }

    /**
     * Writes an empty openId rather than removing the key, so the next loginWithSavedOpenId
     * reports a missing openId. Unlike reset, it keeps the listeners and the completion listener.
     * closeAccount adds a stored flag before SplashManager handles the logout.
     */
    public void logout(Context context, boolean closeAccount) {
        PrefsStore.putString2(context, "login_wx_openid", "");
        logStep("huel");
        if (closeAccount) {
            PrefsStore.putBoolean2(context, "logout_close_account", true);
        }

        this.initSuccess = null;
        logStep("ggvsy");
        this.loginState = 0;
        this.retryCount = 0;
        SplashManager.onLogout(context);
    }

    /**
     * Adds to the set without clearing it, so ids from earlier calls are still matched by
     * dispatchLogin.
     */
    public void addMemberIds(Set<String> ids) {
        this.memberIdWhitelist.addAll(ids);
        logStep("qystwkscgr");
    }

    public SdkConfig2 getAppConfig() {
        return this.config;
    }

    public void setLoginStatus(byte b) {
        this.loginState = b;
        logStep("bhjowdut");
    }

    public byte getLoginState() {
        return this.loginState;
    }

    /**
     * State 3 makes isLoggingIn return true while the listeners hear the failure.
     */
    public void onLoginFailed(String str) {
        this.loginState = 3;
        logStep("gxqxbuvq");
        notifyResult(false, str);
    }

    /**
     * Removes the stored openId, the profile and the bind flag. Afterwards bindWeChatAccount
     * lowers the flag and loginWithSavedOpenId reports failure.
     */
    public void clearWeChatLoginData(Context context) {
        PrefsStore.remove2(context, "login_wx_openid");
        logStep("vlpacav");
        PrefsStore.remove2(context, "login_wx_info_detail");
        PrefsStore.remove2(context, "login_wx_info_detail_bind_success");
    }
}
