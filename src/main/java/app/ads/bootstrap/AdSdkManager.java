/*
 * Bootstraps a set of ad network SDKs from a server-supplied configuration and reports the outcome
 * to registered callbacks. The startup chain runs through callbacks in order: initAndRegister or
 * registerCallbackAndStart starts a time sync, then OAID lookup, then analytics setup, then the
 * config request whose response decides which SDKs to initialise. Success or failure reaches the
 * queued AdsCallback objects on the main thread, and each queued callback hears only the first
 * result posted after it was added. The parsed config, raw JSON and several flags are kept in this
 * singleton and mirrored to MMKV and preferences, and a timer refreshes the config later without
 * re-running SDK setup.
 */
package app.ads.bootstrap;

import codec.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;
import com.vivo.mobilead.model.VAdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import adcallbacks.Listener;
import adrequest.AdError2;
import ads.AdsCallback;
import ads.AdsOptions;
import app.valderia.AdClickStats;
import app.analytics.AnalyticsHelper;
import analytics.AppHelper;
import bridge.AppBridgeCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import ad.loader.AppGuideManager;
import ad.loader.ServerTimeSync;
import app.analytics.ApiClient;
import loading.LoadingStatus;
import app.support.AdSelector;
import app.support.CacheExpiry;
import app.support.DelayedRunner;
import app.support.DeviceUtils;
import app.support.GsonUtils;
import app.support.LogUtils;
import app.support.OaidCache;
import app.support.PrefsStore;

import ad.popup.view.LoadingViewFactory;
import app.sdk.core.ad.bean.AdConfig2;
import app.core.sdk.base.model.AdConfigResponse;
import app.core.sdk.base.model.AdConfigResponse.AdConfigModel;
import app.core.sdk.base.model.AdConfigResponse.PlatformBean;
import app.sdk.core.ad.bean.MatchAdBean;
import app.sdk.core.ad.bean.UserInfoBean;
import app.ads.report.payload.RecordPayload;
import com.blankj.utilcode.util.Utils;
import ad.rewardpopup.AnnouncementActivity;
import app.net.error.NetworkError;

public class AdSdkManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AdSdkManager instance;
    /**
     * Static startup flag: set true when the analytics step completes or when a config is already
     * held, and reset to false when registerCallbackAndStart has to restart the chain.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Callbacks waiting for the next SDK init result; dispatchResult empties the list as it
     * notifies, so a later result reaches only callbacks added after the earlier one was
     * dispatched.
     */
    private final List<AdsCallback> pendingCallbacks = new ArrayList<>();
    public AdsOptions appConfig;
    private Application application;
    /**
     * Raw JSON of the last accepted config response, kept alongside the parsed adConfig.
     */
    private String configJson;
    /**
     * Parsed config from the server; null until a response with status 0 and a non-null model
     * arrives, and most init paths branch on it.
     */
    private AdConfigModel adConfig;
    private UserInfoBean session;
    /**
     * Listener held until onAdEvent's conditions are met; it is cleared after onReady so it fires
     * once.
     */
    private Listener pendingListener;
    private boolean initDone = false;
    /**
     * Guards requestSdkSettings so the settings fetch is sent once per instance, even though both
     * the success and error paths call it.
     */
    private boolean settingsRequested = false;
    /**
     * Lets requestConfig skip its first call, so the first refresh request goes out on the second
     * timer callback.
     */
    private boolean firstRun = true;
    /**
     * Set only when the vivo SDK was actually initialised; getPlatformConfig returns null until
     * then.
     */
    private boolean channelMatched;
    private String deviceId;
    private DelayedRunner refreshTimer;
    private String channelCache;
    private String cachedToken;
    private OaidCache oaidProvider;
    /**
     * Main-looper handler used to deliver results and the channel-check timeout on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Timer-driven refresh handler: stores a valid config the same way onConfigResponse does but
     * does not save the pop-confirm flag, init SDKs or notify callbacks. A response with a
     * non-zero status or no model leaves the current config untouched and reports nothing.
     */
    private void onConfigLoaded(JSONObject response) {
        AdConfigResponse data = GsonUtils.fromJson(response.toString(),AdConfigResponse.class);
        markStep();
        if (data != null && data.getModel() != null && data.getStatus() == 0) {
            configJson = response.toString();
            adConfig = data.getModel();
            PrefsStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModel().getTurn());
            logStep(-6876175745361037713L, 417137836, 6433486950966703100L);
            PrefsStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            CacheExpiry.refresh(data.getModel());
        }
        logBranch(110362939, 0.9065869111210719, false, -164270413);
    }

    /**
     * Called by the refresh timer. The first call only flips firstRun and sends nothing; later
     * calls post the current OAID, if any, and any network error is ignored.
     */
    private void requestConfig() {
        if (firstRun) {
            markStep();
            firstRun = false;
            return;
        }
        logValue(0.064515114F, 0.933777619210307, 0.113708556F, -225048157);
        RecordPayload post = new RecordPayload();
        if (!DeviceUtils.isNullOrEmpty(getOaid())) {
            post.setOaid(getOaid());
        }
        logFlag(5899723703536940217L, "", "");
        ApiClient.getInstance().postRecord(post,
                response -> onConfigLoaded(response),
                error -> {
                });
        logBranch(723996071, 0.2888698452990873, false, -112311206);
    }

    /**
     * Last step of the startup chain before the config request. It reads the OAID from the
     * provider instead of taking it as a parameter, so an OAID still unknown at this point is
     * simply omitted from the payload.
     */
    private void onPermissionsGranted() {
        initialized.set(true);
        requestAdConfig(getOaid());
        markStep();
    }

    /**
     * Stores the inverse of the server value as 0 or 1: any positive value such as 3 saves 0,
     * while 0 or a negative value saves 1.
     */
    private void saveAdPopConfirm(int value) {
        int popConfirm = value > 0 ? 0 : 1;
        markStep();
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), popConfirm);
    }

    /**
     * Runs on the main thread via postResult. Each callback is removed right after it is notified,
     * so a second result posted later, for example from a late SDK callback, finds an empty list
     * and does nothing.
     */
    private void dispatchResult(boolean success, String message) {
        if (pendingCallbacks.size() > 0) {
            logStep(-8021629392132809727L, 2066835580, -111621550439967215L);
            Iterator<AdsCallback> iter = pendingCallbacks.iterator();
            while (iter.hasNext()) {
                logBranch(-873843948, 0.4195379216623977, false, 121837854);
                AdsCallback cb = iter.next();
                if (success) {
                    cb.onSuccess();
                } else {
                    logBranch(296962894, 0.9591249485069172, false, -1217645622);
                    cb.onFailure(message);
                }
                iter.remove();
                logStep(-9201393428517279669L, 675559494, 6342628816326480106L);
            }
        }
    }

    /**
     * Entry point for every init outcome; hops to the main looper so callbacks never run on the
     * network or SDK thread that produced the result.
     */
    private synchronized void postResult(final boolean success, final String message) {
        handler.post(() -> dispatchResult(success, message));
        logValue(0.59813756F, 0.9373915990712666, 0.9929159F, -1150805699);
    }

    /**
     * Fetches the settings payload once and hands it to openWebActivity, which may launch
     * AnnouncementActivity.
     */
    private void requestSdkSettings() {
        if (settingsRequested) {
            logStep(-7114071229790100184L, 259757182, -8402024435799170633L);
            return;
        }
        settingsRequested = true;
        ApiClient.getInstance().fetchSettings(response -> openWebActivity(response));
        logValue(0.7372493F, 0.387891985679371, 0.7978463F, 375814386);
    }

    /**
     * Ignores null and de-duplicates by equals, so registering the same callback twice yields a
     * single notification.
     */
    private synchronized void addCallback(AdsCallback callback) {
        if (callback == null) {
            return;
        }
        logValue(0.28591883F, 0.987007011960129, 0.032604575F, 402922342);
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        logFlag(175027925320584092L, "", "");
    }

    /**
     * Created once; later calls keep the existing timer. 1,800,000 ms is 30 minutes between the
     * scheduling and the requestConfig call.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            logFlag(-226157451193785722L, "", "");
            refreshTimer = new DelayedRunner(new Handler(Looper.getMainLooper()));
            // The refresh goes through requestConfig, which skips its first invocation because
            // firstRun starts true.
            refreshTimer.post(() -> requestConfig(), 1800000L, true);
        }
    }

    /**
     * The oaid argument is not forwarded; onPermissionsGranted reads the OAID again from the
     * provider when the analytics init completes.
     */
    private void requestPermissions(String oaid) {
        AnalyticsHelper.initSensorsData(application, appConfig.isDebug(),
                appConfig.getAppKey(),
                () -> onPermissionsGranted());
        logFlag(-8409000132292356530L, "", "");
    }

    /**
     * Reports the failed config request to the server with the response body, when present, and
     * the error message; any JSON or posting exception is swallowed so the failure result is still
     * posted.
     */
    private void onConfigError(NetworkError error) {
        try {
            JSONObject obj = new JSONObject();
            markStep();
            String detail = error.getMessage();
            if (error.networkResponse != null) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.networkResponse.data);
            }
            logStep(267637997592127238L, 33999392, 8301426287914655638L);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
            ApiClient.getInstance().postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), obj, null, null);
        } catch (Exception ignored) {
        }
        logValue(0.4387499F, 0.2526478086957038, 0.76839226F, 743441413);
        // Waiting callbacks learn of the failure here, and the settings fetch still runs
        // afterwards.
        postResult(false, error.getMessage());
        requestSdkSettings();
    }

    /**
     * Initialises the TT SDK when a platform id is configured and posts its success or failure to
     * the callbacks; with no id it posts success at once so startup does not stall.
     */
    private void initTTSdk() {
        String ttAppId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep();
        if (!DeviceUtils.isNullOrEmpty(ttAppId)) {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(ttAppId)
                    .useTextureView(true)
                    .appName(appConfig.getAppName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(appConfig.isDebug())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();
            // Each override returns false, denying the SDK access to phone state, Wi-Fi state,
            // location and Android ID.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });
            logStep(2457701093139608774L, -600166335, -9139262517798233521L);
            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    postResult(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    postResult(false, msg);
                }
            });
        } else {
            postResult(true, null);
        }
        logStep(-5921943729672917358L, 1913237946, 7861173362365654158L);
    }

    /**
     * A null response returns at once. The expected shape is a nested object holding an int and a
     * string; a missing key throws and the whole launch is skipped by the catch. The int becomes a
     * boolean extra that is true for any non-zero value.
     */
    private void openWebActivity(JSONObject response) {
        if (response == null) {
            markStep();
            return;
        }
        try {
            JSONObject data = response.getJSONObject(StringDecoder.decode(new byte[]{38, 71, 47, 77, 39}, new byte[]{}));
            logStep(-4851824397051907658L, 351603679, 3259002291758062983L);
            int id = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String url = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, AnnouncementActivity.class);
            // A new-task flag is needed because the activity is started from an Application
            // context rather than an Activity.
            intent.addFlags(268435456);
            markStep();
            intent.addFlags(65536);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id != 0);
            application.startActivity(intent);
        } catch (Throwable ignored) {
        }
        logStep(-3143918228084242424L, -368467931, -5875897363559146392L);
    }

    /**
     * Copies only the dimension entries with non-empty values into the custom map and skips
     * initCustomMap when none remain. A failure while building the map is swallowed, so
     * integrationChecking and init still run.
     */
    private void initAtSdk(AdConfigModel model, String id, String key) {
        try {
            Map<String, String> dimensionMap = model.getDimension();
            markStep();
            if (dimensionMap != null && !dimensionMap.isEmpty()) {
                Map<String, Object> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimensionMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                    logBranch(1721534573, 0.975682869727074, false, 1396864574);
                }
                if (customMap.size() > 0) {
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception ignored) {
        }
        ATSDK.integrationChecking(application);
        logFlag(5678680121788929430L, "", "");
        ATSDK.init(application, id, key);
    }

    /**
     * On API level 25 and below with a custom ROM, a held config whose turn is 0 posts success and
     * skips every SDK. Otherwise, including when no config is held yet, the platform SDKs are
     * initialised and then vivo is tried.
     */
    private void initSdkIfAllowed() {
        if (DeviceUtils.getSdkVersion() <= 25 && DeviceUtils.isCustomRom()) {
            logValue(0.06074941F, 0.7182439210666623, 0.78348356F, -838809310);
            if (getInstance().getAdConfig() != null && getInstance().getAdConfig().getTurn() == 0) {
                postResult(true, null);
                return;
            }
        }
        // Posts its own result, except on the path that ends by initialising only the Kuaishou and
        // Tencent SDKs after TT, where the TT callback decides.
        initPlatformSdks();
        markStep();
        initVivoAds();
    }

    /**
     * Main handler for the startup config request. A response counts as valid only when it parses,
     * has a model and has status 0; it is then saved to memory, preferences and MMKV before SDK
     * init, so AdSelector and the guide see the new values.
     */
    private void onConfigResponse(JSONObject response) {
        AdConfigResponse data = GsonUtils.fromJson(response.toString(),AdConfigResponse.class);
        logStep(2619993084451143285L, 614055610, -2705161559365779829L);
        if (data != null && data.getModel() != null && data.getStatus() == 0) {
            configJson = response.toString();
            adConfig = data.getModel();
            markStep();
            PrefsStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModel().getTurn());
            PrefsStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModel().getAdTurn());
            saveAdPopConfirm(data.getModel().getAdPopConfirm());
            markStep();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            logStep(-4137968103579747889L, -1663619470, -2521084930236409484L);
            CacheExpiry.refresh(data.getModel());
            // Must come after adConfig is assigned, since initSdkIfAllowed and initPlatformSdks
            // read it through getAdConfig.
            initSdkIfAllowed();
            logStep(-735622819423668897L, 1082482285, -3296720557683137837L);
            LoadingStatus.setFactory(new LoadingViewFactory());
            AnalyticsHelper.trackAppInstall2();
            logBranch(-2062742330, 0.5849240577760526, false, -272697489);
            // Started only after a valid config, so failed startups do not schedule refreshes.
            startRefreshTimer();
            AppGuideManager.getInstance().scheduleGuide(application);
        } else {
            // Invalid responses are echoed to a reporting path and callbacks receive a failure
            // message; exceptions while reporting are swallowed so the failure is still posted.
            try {
                logValue(0.06813377F, 0.10955233354424754, 0.23554516F, -1806156284);
                JSONObject body = new JSONObject();
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                ApiClient.getInstance().postToPath(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
            } catch (Exception ignored) {
            }
            logStep(9052842467773167558L, -2091896427, -9217031916943982128L);
            postResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on both branches; the settingsRequested guard keeps it to one fetch.
        requestSdkSettings();
        logValue(0.22464663F, 0.12331083195860859, 0.5472995F, 1052610580);
    }

    /**
     * Initialises the vivo SDK only when the platform config exists, the device manufacturer
     * matches a fixed name case-insensitively, the config channel equals getChannel(), and a media
     * id is set. The init callbacks only log, so this never posts a result.
     */
    private void initVivoAds() {
        if (appConfig == null) {
            logBranch(726433517, 0.777526099445655, true, -1087848382);
            return;
        }
        AdConfig2 vivoConfig = appConfig.getPlatformConfig();
        if (vivoConfig == null) {
            logFlag(-684799379478692223L, "", "");
            return;
        }
        String channel = vivoConfig.getChannel();
        String mediaId = vivoConfig.getMediaId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{-14, -13}).equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(channel, getChannel())
                && !TextUtils.isEmpty(mediaId)) {
            channelMatched = true;
            VAdConfig adConfig = new VAdConfig.Builder()
                    .setMediaId(vivoConfig.getMediaId())
                    .setDebug(true)
                    .build();
            VivoAdManager.getInstance().init(application, adConfig, new AppBridgeCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError(@NonNull AdError2 error) {
                    LogUtils.logDebugMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                }
            });
            logStep(7799037002105687132L, 357929101, 1718545171107328044L);
        } else {
            logFlag(5569674627481395945L, "", "");
        }
    }

    /**
     * Second step of the chain: waits for the OAID provider, then starts analytics.
     */
    private void initDeviceIds() {
        oaidProvider.requestOaid(application, oaid -> requestPermissions(oaid));
        logValue(0.10812509F, 0.6446128489006788, 0.7883148F, 1383948011);
    }

    /**
     * Chooses which SDKs to start from the held config. A null config posts failure and an empty
     * platform list posts success. The first platform entry whose channel matches a fixed tag
     * starts the AT SDK. A non-empty GroMore id then ends the method after its own init, so TT,
     * Tencent and Kuaishou are skipped on that path.
     */
    private void initPlatformSdks() {
        AdConfigModel config = getAdConfig();
        logStep(5851870133304654418L, -144391885, 7355779024948111445L);
        if (config == null) {
            postResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logBranch(273864784, 0.24456145735839008, false, 1081217920);
        List<PlatformBean> platforms = config.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            postResult(true, null);
            return;
        }
        for (PlatformBean item : platforms) {
            logValue(0.37627286F, 0.9580801345787343, 0.8285631F, 82326373);
            if (StringDecoder.decode(new byte[]{}, new byte[]{77, -96}).equals(item.getChannel())) {
                String atpId = item.getId();
                String atpKey = item.getAppKey();
                logFlag(3157712146650299012L, "", "");
                initAtSdk(config, atpId, atpKey);
                break;
            }
        }
        String gmAppId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logValue(0.9302959F, 0.038210847600445796, 0.527946F, 864831542);
        if (!TextUtils.isEmpty(gmAppId)) {
            // The result is posted when GroMore reports its config loaded, and the callback
            // unregisters itself so a later config load does not post again.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    postResult(true, null);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            GroMoreInitializer.init(application.getApplicationContext(), appConfig.getAppName(), gmAppId, true);
            logBranch(73201099, 0.7649877947710492, true, 344234879);
            return;
        }
        // TT is the only SDK here that posts a result; the Tencent and Kuaishou inits that follow
        // report nothing.
        runInitOnMainThread();
        logStep(1373736484770446161L, -1962595553, 5455190155041379437L);
        initTencentSdk();
        initKuaishouSdk();
    }

    /**
     * Used by requestOaidConfig: stores a valid config and runs SDK init, but unlike
     * onConfigResponse it skips the pop-confirm flag, the timer, the settings fetch and failure
     * reporting.
     */
    private void onSimpleConfigResponse(JSONObject response) {
        AdConfigResponse data = GsonUtils.fromJson(response.toString(),AdConfigResponse.class);
        logFlag(-7903268829486239903L, "", "");
        if (data != null && data.getModel() != null && data.getStatus() == 0) {
            configJson = response.toString();
            adConfig = data.getModel();
            PrefsStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModel().getTurn());
            PrefsStore.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModel().getAdTurn());
            logValue(0.2676043F, 0.952277022870051, 0.5883291F, -1790534340);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            CacheExpiry.refresh(data.getModel());
            initSdkIfAllowed();
        }
    }

    /**
     * Blank ids skip init without posting a result.
     */
    private void initKuaishouSdk() {
        String ksAppId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(5219223404568862523L, -558680875, 5585439954860138744L);
        if (!GsonUtils.isBlank(ksAppId)) {
            KsAdSDK.init(application.getApplicationContext(),
                    new SdkConfig.Builder()
                            .appId(ksAppId)
                            .showNotification(true)
                            .build());
        }
    }

    /**
     * Blank ids skip init without posting a result.
     */
    private void initTencentSdk() {
        String ylhAppId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBranch(-1021477715, 0.015137583398405319, true, -232104320);
        if (!GsonUtils.isBlank(ylhAppId)) {
            GDTAdSdk.init(application.getApplicationContext(), ylhAppId);
        }
    }

    /**
     * First step of the startup chain; device id lookup waits until the server time sync calls
     * back.
     */
    private void initPermissionFlow() {
        ServerTimeSync.registerSync(application, () -> initDeviceIds());
        logFlag(-8810683858100837603L, "", "");
    }

    /**
     * Lazy singleton: the unsynchronized first check avoids locking once the instance exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            logBranch(252671140, 0.24089062778998271, true, -231404576);
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
                logFlag(5366215678494739039L, "", "");
            }
        }
        return instance;
    }

    private void checkMatchedChannel(final AppHelper callback) {
        // The first of this call's answer, error and two-second timeout tells the callback; the others are dropped.
        final AtomicBoolean answered = new AtomicBoolean(false);
        // Sends device info to the server and treats it as a match check.
        ApiClient.getInstance().sendDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                response -> {
                    if (!answered.compareAndSet(false, true)) return;
                    boolean allowed;
                    MatchAdBean matchResponse = GsonUtils.fromJson(response.toString(),MatchAdBean.class);
                    // An unparsable response or one without a model counts as allowed; only an
                    // explicit model answer can return false.
                    if (matchResponse != null && matchResponse.getModel() != null) {
                        logStep(4929767447680001494L, -1792644621, 2077880176729940716L);
                        allowed = matchResponse.getModel().isMatch();
                    } else {
                        allowed = true;
                    }
                    callback.onResult(allowed);
                    logBranch(1074222524, 0.5583112869486303, true, 320087223);
                },
                error -> {
                    if (!answered.compareAndSet(false, true)) return;
                    logStep(2095581426862850332L, -987232916, -3659478813130217600L);
                    // A failed request counts as allowed.
                    callback.onResult(true);
                });
        logStep(-9007559747801673629L, -905731603, -1086276831064090051L);
        handler.postDelayed(() -> {
            if (answered.compareAndSet(false, true)) {
                markStep();
                callback.onResult(true);
            }
        }, 2000);
        markStep();
    }

    /**
     * Exposes the shared static flag itself, so callers see later changes.
     */
    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }

    /**
     * Runs TT init directly when already on the main looper, otherwise posts it there.
     */
    private void runInitOnMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            logValue(0.9742365F, 0.6487637964093746, 0.9596977F, -1572150245);
            initTTSdk();
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> initTTSdk());
        }
        logValue(0.89319026F, 0.9655414403192452, 0.32680887F, -1667613314);
    }

    public Context getContext() {
        return application;
    }

    public String getConfigJson() {
        return configJson;
    }

    public UserInfoBean getSession() {
        return session;
    }

    /**
     * Fires the pending listener once, when every gate passes: a config and listener are present,
     * the listener allows this position, a stored flag is not yet set, the listener accepts the
     * platform string, and a dimension entry holds a fixed value. On success the event is tracked
     * with position and duration, the flag is stored true and the listener is cleared, so later
     * calls return at the flag check.
     */
    public void onAdEvent(String position, int duration) {
        if (adConfig == null || pendingListener == null ||
                !pendingListener.isAllowed(position)) {
            logFlag(7742925657824774307L, "", "");
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logValue(0.013825953F, 0.8781007079744523, 0.29410028F, 1369014676);
            return;
        }
        if (!pendingListener.canShow(adConfig.getPlatform_str())) {
            return;
        }
        Map<String, String> dmnMap = adConfig.getDimension();
        if (dmnMap != null && dmnMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logBranch(658278168, 0.5833928606197382, false, -970882314);
            if (StringDecoder.decode(new byte[]{26}, new byte[]{42, 116}).equals(dmnMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                JSONObject info = new JSONObject();
                try {
                    markStep();
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                    info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
                } catch (Exception ignored) {
                }
                markStep();
                AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                pendingListener.onReady();
                pendingListener = null;
            }
        }
    }

    /**
     * Null until a valid config response has been processed.
     */
    public AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Unlike addCallback, this adds without synchronizing. With no config yet it restarts the full
     * startup chain; with a config already held it runs SDK init straight away without a new
     * network request.
     */
    public void registerCallbackAndStart(AdsCallback callback) {
        if (callback != null && !pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        logValue(0.69699115F, 0.02569624509670121, 0.109912515F, 199187987);
        if (getInstance().getAdConfig() == null) {
            initialized.set(false);
            initPermissionFlow();
            logBranch(-2029539537, 0.7574646436405214, false, -33784907);
        } else {
            initialized.set(true);
            logStep(8329597705104043640L, -661918763, -4278740070583968481L);
            initSdkIfAllowed();
        }
    }

    /**
     * Loaded from MMKV lazily; a null or empty stored value triggers a new read on each call.
     */
    public String getCachedChannel() {
        if (DeviceUtils.isNullOrEmpty(channelCache)) {
            markStep();
            channelCache = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{-83, -61}));
        }
        return channelCache;
    }

    /**
     * Returns the host's platform config only after initVivoAds matched and initialised vivo;
     * before that it returns null.
     */
    public AdConfig2 getPlatformConfig() {
        if (channelMatched) {
            markStep();
            return appConfig != null ? appConfig.getPlatformConfig() : null;
        }
        logFlag(9214905135474598689L, "", "");
        return null;
    }

    /**
     * Prefers the server app id when positive, e.g. 1024 becomes "1024"; 0 or a negative id falls
     * back to the host app key, which may be null.
     */
    public String getAppIdFromConfig() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            return adConfig.getAppId() + "";
        }
        logBranch(550244872, 0.4192922373557104, false, -1975351372);
        return getAppKey();
    }

    /**
     * Sends the startup config request; results go to onConfigResponse and errors to
     * onConfigError. Utils.init runs first so the utility library has the application before the
     * response handlers run.
     */
    public void requestAdConfig(String oaid) {
        RecordPayload post = new RecordPayload();
        logFlag(-4150138233772307401L, "", "");
        if (!DeviceUtils.isNullOrEmpty(oaid)) {
            post.setOaid(oaid);
        }
        logValue(0.27843338F, 0.7911281335114582, 0.12819135F, -1839451229);
        Utils.init(application);
        ApiClient.getInstance().postRecord(post,
                response -> onConfigResponse(response),
                error -> onConfigError(error));
        logValue(0.75338F, 0.8037579099957534, 0.7942092F, -1946997820);
    }

    /**
     * With false nothing is sent. With true the config is fetched again and handled by
     * onSimpleConfigResponse; errors are ignored.
     */
    public void requestOaidConfig(boolean allowed) {
        if (!allowed) {
            return;
        }
        RecordPayload post = new RecordPayload();
        logFlag(-8210848555944635929L, "", "");
        if (!DeviceUtils.isNullOrEmpty(getOaid())) {
            post.setOaid(getOaid());
        }
        markStep();
        ApiClient.getInstance().postRecord(post,
                response -> onSimpleConfigResponse(response),
                error -> {
                });
        markStep();
    }

    /**
     * Requires appConfig to be set, since getAllowedChannels is called on it without a null check.
     * With no allowed list, or a local channel outside the list, the answer is true at once; only
     * listed channels go to the server match check.
     */
    public void checkChannelAllowed(final AppHelper callback) {
        if (appConfig.getAllowedChannels() == null ||
                appConfig.getAllowedChannels().size() <= 0) {
            logBranch(-618733771, 0.6333037377725397, true, -2049605312);
            callback.onResult(true);
        } else {
            markStep();
            if (appConfig.getAllowedChannels().contains(getFallbackChannel())) {
                checkMatchedChannel(callback);
            } else {
                callback.onResult(true);
            }
        }
        logFlag(-5934928796778415914L, "", "");
    }

    /**
     * Lazily read from MMKV; stays cached once a non-empty value is found.
     */
    public String getCachedToken() {
        if (DeviceUtils.isNullOrEmpty(cachedToken)) {
            logValue(0.43678552F, 0.13142736642128638, 0.5803631F, -862223886);
            cachedToken = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{-109, 49}, new byte[]{-9, 71}));
        }
        return cachedToken;
    }

    public String getAppKey() {
        if (appConfig != null && !DeviceUtils.isNullOrEmpty(appConfig.getAppKey())) {
            logValue(0.59346014F, 0.47768327550344636, 0.7964306F, -2028444978);
            return appConfig.getAppKey();
        }
        return null;
    }

    /**
     * Defaults to true when no host config has been supplied.
     */
    public boolean isDebugMode() {
        if (appConfig != null) {
            logFlag(-2720416724601129439L, "", "");
            return appConfig.isDebug();
        }
        return true;
    }

    /**
     * Runs once; later calls return without replacing the application or options. MMKV is
     * initialised here, so it must run before any MMKV read in this class.
     */
    public void init(Application app, AdsOptions config) {
        if (initDone) {
            logValue(0.4502083F, 0.824917244727183, 0.54052484F, -35834949);
            return;
        }
        application = app;
        appConfig = config;
        oaidProvider = new OaidCache();
        MMKV.initialize(app);
        AdClickStats.getInstance().init(this.application);
        initDone = true;
    }

    /**
     * Assumes a non-null session has a non-null model; a session without one would throw here.
     */
    public String getUserId() {
        if (session != null && !DeviceUtils.isNullOrEmpty(session.getModel().getId())) {
            return session.getModel().getId();
        }
        markStep();
        return null;
    }

    /**
     * Initialises on first use, queues the callback, and starts the full startup chain; calling it
     * again restarts the chain even when a config is already held.
     */
    public void initAndRegister(Application app, AdsOptions config, AdsCallback callback) {
        if (!initDone) {
            markStep();
            init(app, config);
        }
        addCallback(callback);
        initPermissionFlow();
        logValue(0.6792461F, 0.6277532620030688, 0.7732122F, 1948258931);
    }

    /**
     * The server-sent channel wins over the host app's channel when present.
     */
    public String getChannel() {
        if (adConfig != null && !DeviceUtils.isNullOrEmpty(adConfig.getChannel())) {
            logValue(0.79311216F, 0.46176255026684243, 0.35935473F, -1464320635);
            return adConfig.getChannel();
        }
        return getFallbackChannel();
    }

    public String getFallbackChannel() {
        if (appConfig != null && !DeviceUtils.isNullOrEmpty(appConfig.getChannel())) {
            return appConfig.getChannel();
        }
        logBranch(134933997, 0.4563957365138649, false, -682818443);
        return null;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public void setConfig(AdsOptions config) {
        this.appConfig = config;
    }

    public String getAppName() {
        if (appConfig != null && !DeviceUtils.isNullOrEmpty(appConfig.getAppName())) {
            logValue(0.7960692F, 0.3924093663929993, 0.83434623F, 596991060);
            return appConfig.getAppName();
        }
        return null;
    }

    /**
     * Returns null unless the session, its ext object and a non-empty token all exist.
     */
    public String getToken2() {
        if (session != null && session.getExt() != null &&
                !DeviceUtils.isNullOrEmpty(session.getExt().getToken())) {
            return session.getExt().getToken();
        }
        return null;
    }

    /**
     * Reads the device id once and caches it; a failed lookup is swallowed and returns the cached
     * value, which may be null.
     */
    public String getDeviceId() {
        try {
            if (DeviceUtils.isNullOrEmpty(deviceId) && application != null) {
                synchronized (this) {
                    markStep();
                    deviceId = DeviceUtils.getDeviceId(application);
                }
                logFlag(6608201975636370600L, "", "");
            }
        } catch (Exception ignored) {
        }
        return deviceId;
    }

    public void setSession(UserInfoBean info) {
        session = info;
    }

    public String getAppId() {
        if (appConfig != null && !DeviceUtils.isNullOrEmpty(appConfig.getAppId())) {
            return appConfig.getAppId();
        }
        return null;
    }

    /**
     * Null before init creates the provider.
     */
    public String getOaid() {
        if (oaidProvider != null) {
            return oaidProvider.getOaid();
        }
        logFlag(-2333203881368085878L, "", "");
        return null;
    }

    /**
     * If the stored flag says the event already happened, the listener is told at once and is not
     * kept; otherwise it waits for onAdEvent.
     */
    public void setPendingListener(Listener listener) {
        boolean alreadyShown = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logValue(0.3166148F, 0.33454290913752727, 0.06275308F, -208439855);
        if (alreadyShown) {
            if (listener != null) {
                listener.onReady();
            }
            logBranch(707028564, 0.5311324474597923, true, -1564026172);
        } else {
            pendingListener = listener;
        }
    }

    public String getStorageKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{79, 11});
    }

    /**
     * Ignores its arguments, changes no state and returns a fixed value, as do the four methods
     * below.
     */
    public static long logStep(long param, int extra, long value) {
        return -6754083722449475786L;
    }

    public static double logValue(float param, double extra, float value, int check) {
        return 0.23300698014704646;
    }

    public static boolean logBranch(int param, double extra, boolean value, int check) {
        return true;
    }

    public static boolean logFlag(long param, String extra, String value) {
        return false;
    }

    public static int markStep() {
        return 1431076;
    }
}
