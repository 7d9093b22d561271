package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.base.launch.LaunchOverlay;
import app.splash.BaseSplashActivity;
import ads.view.PagerView;
import ads.qfq.loader.AdLoaderManager;
import app.reward.dialog.RewardResultActivity;
import app.checkin.VideoRewardActivity;
import app.checkin.CheckinActivity2;
import app.config.AppConfig;
import app.base.api.model.RewardConfig;
import app.core.base.model.install.NoInstallApp;
import app.core.base.model.install.NoInstallList;
import app.base.api.model.ApiResponse;
import app.base.core.net.HttpRequest;
import app.base.manager.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.AdCacheUtil;
import app.util.HelpPages;
import app.util.OverlayPermissionChecker;
import app.support.DeviceUtils;
import app.support.ToastUtils2;

import app.config3.ConfigManager;

import banner.AdBanner;

import app.analytics.ApiClient;
import app.analytics.NetworkCallbacks;
import app.analytics.SdkFacade;

import app.util3.PendingIntentCompat;

import splash.SplashCallback;

import ads.AdsFacade;

import ad.nativebind.AdConfigBuilder;
import ad.nativebind.AdUtils;
import ad.nativebind.RewardPopupConfig;
import ad.nativebind.VideoShowListener;

import app.config4.WebViewConfig;

import app.usercenter.ApiConfig;
import app.usercenter.AppViewModel;

import feature.FeatureFlags;

import installer.InstallInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.support.PrefsStore;
import app.util4.JsonUtils;

public abstract class HomeActivity
        extends FragmentActivity
        implements SplashCallback {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /// 间隔时长 单位-毫秒
    private static final int DILLY_TIME = 60 * 1000;
    /// 上次请求发生时间
    public long lastRefreshMillis;
    public static final int REQUEST_CODE_REWARD = 70;
    /// 返回鍵
    private long lastBackPressMillis;
    /// 是否已准备加载Home
    private boolean pageLoaded;
    private ViewGroup contentContainer;
    public PagerView tabPager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean skipTabLoad;
    /// 主页是否已展示
    public boolean homeShown;
    public boolean firstResume = true;
    /// 计数点击tab的次数
    private int tabClickCount = 0;
    private boolean secureWindow = true;
    private boolean refreshEnabled = true;
    /// 距离上次发出请求，过去了的时间
    private long elapsedMillis;
    private FinishBroadcast exitReceiver;

    /**
     * Closes the activity it was made for when an EXIT_APP broadcast arrives.
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        public static final String ACTION_EXIT_APP = "EXIT_APP";
        /**
         * A weak reference, so the registered receiver does not keep a destroyed activity alive.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !ACTION_EXIT_APP.equals(intent.getAction())) {
                return;
            }

            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                // Zero animations make the close happen with no exit transition.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The container stays INVISIBLE until showContent. If the user comes back before that, the
        // launch overlay is shown again, but not on the first resume and not while the splash
        // screen is alive.
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
            if (!BaseSplashActivity.isAlive) {
                //当后台从另一个app切回时，需要弹窗。但如果刚跳转欢迎页，则不需要。
                attachOverlay();
            }
        }
        // Cleared only after the check above, so the very first onResume never re-attaches the
        // overlay that initContent already showed.
        firstResume = false;

        if (homeShown) {
            // 重新获得焦点时，强制请求一次任务数据
            if (refreshEnabled) {
                scheduleRefresh();
            }

            if (shouldRefreshTabs()) {
                AppViewModel.getInstance().refreshTabs();
            }
            if (shouldReloadOnResume()) {
                AppViewModel.getInstance().reloadOnResume();
            }
        }
    }

    public boolean shouldReloadOnResume() {
        return false;
    }

    public boolean shouldRefreshTabs() {
        return true;
    }

    /**
     * Only a true value has an effect. false is ignored and does not undo an earlier attach.
     */
    private void applyVisibility(boolean visible) {
        if (visible) {
            AppViewModel.getInstance().attach(this);
            tabPager.loadModules(this);
            tryShowHome();
        }
    }

    public void updateVisibility(boolean visible) {
        applyVisibility(visible);
    }

    private static final int FLAG_SECURE = 0x00002000;
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays. It is added
        // only while secureWindow is false, as last set by the checker callback in onFinish.
        if (shouldSecureWindow() && !secureWindow && (params.flags & FLAG_SECURE) == 0) {
            params.flags |= FLAG_SECURE;
        }
    }

    public boolean shouldSecureWindow() {
        return true;
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance that is not the task root closes at once. initContent never runs for
        // it, so contentContainer and exitReceiver stay null.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContent(savedInstanceState);
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());

        // The layout's root view is used as the container when it is a ViewGroup. Otherwise the
        // system content frame is used.
        ViewGroup vg = findViewById(android.R.id.content);
        if (vg.getChildCount() > 0) {
            View content = vg.getChildAt(0);
            if (content instanceof ViewGroup) {
                contentContainer = (ViewGroup) content;
            }
        }
        if (contentContainer == null) {
            contentContainer = vg;
        }

        attachOverlay();

        // Hidden until showContent, while the launch overlay covers the screen.
        contentContainer.setVisibility(View.INVISIBLE);

        registerExitReceiver();
    }

    public void attachOverlay() {
        LaunchOverlay.getInstance().bind(this);
        LaunchOverlay.show(this);
    }

    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        exitReceiver = new FinishBroadcast(this);
        PendingIntentCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    @Override
    public void onDestroy() {
        // 页面销毁时取消注册广播
        unregisterExitReceiver();

        // 停止应用安装检测的轮询
        if (pollTask != null && mainHandler != null) {
            // Stops the install polling so no post runs after destruction. The refresh task is
            // cancelled in onPause.
            mainHandler.removeCallbacks(pollTask);
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // A second press within 1000 ms sends the task to the background. The activity itself is
        // not finished.
        if (now - lastBackPressMillis > 1000) {
            ToastUtils2.showCharSequenceToast(this, "再按一次退出");
            lastBackPressMillis = System.currentTimeMillis();
        } else {
            // 后台切换，而非退出
            moveTaskToBack(true);
        }
    }

    public void showContent() {
        // 1. 初始化ViewPager
        setupTabPager();
        // 2. 正式显示页面框架
        contentContainer.setVisibility(View.VISIBLE);
        // Posted, so the window background becomes transparent only after the now visible content
        // has been laid out.
        if (shouldRemoveOpaqueFlag()) {
            contentContainer.post(() -> {
                makeWindowTransparent();
            });
        }
        // 3. 拉取应用数据
        if (needsAppInit()) {
            AppViewModel.getInstance().initApp(this);
        }
        AdBanner.getInstance().show(this, false);
    }

    /**
     * Whether the window drops its opaque background once the content shows (the screens below it show through
     * where the content is transparent).
     */
    public boolean shouldRemoveOpaqueFlag() {
        return false;
    }

    public boolean needsAppInit() {
        return true;
    }

    private void makeWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A new pager is built on every call, and earlier PagerView children are removed before it is
     * added.
     */
    private void setupTabPager() {
        tabPager = new PagerView(this);

        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = contentContainer.getChildAt(i);
                if (view instanceof PagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(lp);
        contentContainer.addView(tabPager);

        SdkManager.getInstance().addCallback(new FeatureFlags(this));
    }

    /**
     * 页面加载完毕且主页尚未展示时，记录主页展示。
     */
    public void tryShowHome() {
        // Runs at most once: it needs onFinish to have set pageLoaded, and homeShown blocks
        // any repeat.
        if (!pageLoaded || homeShown) {
            return;
        }

        homeShown = true;

        PrefsStore.putBoolean2(getApplicationContext(), "app_first_show", false);
        QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
    }

    private void preloadCache() {
        SdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    public boolean shouldInitSdk() {
        return false;
    }

    @Override
    public void onShow(String openType, String ak, String title) {
        // The content is shown here, so the next onFinish must not call showContent a second
        // time. That call clears the flag again.
        skipTabLoad = true;

        if ("splash".equals(ConfigManager.getLabel())) {
            setMemberFlag(ak, title);
        }

        showContent();
    }

    @Override
    public void onFinish(int pageIndex) {
        if (!skipTabLoad) {
            showContent();
        }
        // The flag skips only one onFinish. Later selections call showContent again.
        skipTabLoad = false;

        pageLoaded = true;
        // 默认页加载完毕，加载首页
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                tryShowHome();
            }
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }

        if (hasPendingLoad()) {
            loadNoInstallList();
        }

        // The share code is bound 200 ms after the page is selected, not during it.
        mainHandler.postDelayed(this::preloadCache, 200);

        // 配置广告Sdk key
        if (shouldInitSdk()) {
            AdsFacade.getRiskService().loadAd(getApplicationContext(), "YOUR_APP_KEY", result -> {
            });
        }

        if (shouldSecureWindow()) {
            OverlayPermissionChecker.checkScreenStatus(getWindow().getAttributes(), this::setSecureWindow);
        }
    }

    public boolean hasPendingLoad() {
        return false;
    }

    private void setSecureWindow(boolean secure) {
        secureWindow = secure;
    }

    /**
     * Returns null until showContent has created the pager.
     */
    public IQfqModule getCurrentPage() {
        if (tabPager != null) {
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    /// 页面切换
    private void onTabSelected(int pageIndex) {
        onTabIndexChanged(pageIndex);
    }

    public void onTabIndexChanged(int pageIndex) {
        KeyboardUtils.hideSoftInput(this);
        if (ApiClient.getInstance().isFeatureEnabled()) {
            ConfigManager.requestConfig(this::countTabClick);
        }
    }

    private void countTabClick(AppConfig config) {
        if (config == null) {
            return;
        }
        // An interval of zero or less turns counting off. Example: with 3, every third tab
        // selection calls onAdIntervalReached and the count starts over.
        int interval = config.getTabClickInterval();
        if (interval <= 0) {
            return;
        }

        tabClickCount++;
        if (tabClickCount < interval) {
            return;
        }
        tabClickCount = 0;
        onAdIntervalReached();
    }

    public void onAdIntervalReached() {

    }

    public boolean isMemberFlagEnabled() {
        return false;
    }

    public void setMemberFlag(String title, String ak) {
        if (TextUtils.isEmpty(title) || !isMemberFlagEnabled()) {
            return;
        }

        // The value is sent as two parts joined by "|", and an empty part becomes "". Nothing is
        // sent unless isMemberFlagEnabled is true.
        HttpRequest.forPost(ApiConfig.getBaseUrl(), "Home/SetMemberFlag")
                .putParam("type", 1)
                .putParam("value", String.format("%s|%s", (TextUtils.isEmpty(title) ? "" : title), (TextUtils.isEmpty(ak) ? "" : ak)))
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                });
    }

    public boolean handleRoute(String tabName) {
        if (tabPager != null) {
            // 直接点击底部按钮
            int pageIndex = tabPager.getModulePosition(tabName);
            // Selecting the tab that is already shown does not count as handled, so the name is
            // then checked against the web pages below.
            if (pageIndex >= 0 && pageIndex < tabPager.getPageSize() && pageIndex != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(pageIndex);
                return true;
            }
        }

        // 2. 打开H5页面
        WebViewConfig config = new WebViewConfig();
        if ("qfq_web_idiom".equals(tabName)) {
            config.setTitle("猜成语")
                    .setUrl(ApiConfig.getH5BaseUrl() + "game/idiom")
                    .setStatusbarColor("#4e01d3")
                    .setRefreshEnabled(false);
        } else if ("qfq_web_scrapcard".equals(tabName)) {
            config.setTitle("刮刮卡")
                    .setUrl(ApiConfig.getH5BaseUrl() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setRefreshEnabled(false);
        } else if ("qfq_web_lucky_turntable".equals(tabName)) {
            config.setUrl(ApiConfig.getH5BaseUrl() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setRefreshEnabled(false);
        }
        // Names that match no page leave the URL empty, and the method returns false.
        if (!TextUtils.isEmpty(config.getUrl())) {
            HelpPages.openWebPage(this, config);
            return true;
        }

        return false;
    }

    /**
     * 通过菜单栏的名称点击底部菜单
     */
    public boolean selectTabByName(String menuName, String openType) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }

        int page = tabPager.findPositionByUrl(menuName);
        if (page == -1) {
            return false;
        }
        tabPager.setCurPage(page);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reject result only refreshes the task state. No reward video or reward screen follows.
        if (requestCode == REQUEST_CODE_REWARD && resultCode == Activity.RESULT_OK && data != null) {
            boolean isReject = data.getBooleanExtra("reject", false);
            if (isReject) {
                AppViewModel.getInstance().refreshSignal.setValue(true);
                return;
            }
            float count = data.getFloatExtra("count", 0f);
            String unit = data.getStringExtra("unit");

            // The reward video starts 2000 ms later, after the activities below have been opened.
            mainHandler.postDelayed(() -> showRewardVideo(count, unit), 2000);

            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Locale.ENGLISH keeps a dot as decimal separator. Example: count 0.5 with unit "元"
            // gives "+0.5元".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);

            CheckinActivity2.launch(this, 0);
        }
    }

    private void showRewardVideo(float count, String unit) {
        RewardConfig cfg = AppViewModel.getInstance().getRewardConfig().getValue();
        // With no reward config the video is still shown, using the "np_reward" slot. The video is
        // skipped only when the config says so.
        if (cfg == null || !cfg.isNoVideo4NewCommer()) {
            boolean showFullscreenVideo = cfg != null && cfg.isShowFullScreenVideo();

            AdConfigBuilder builder = new AdConfigBuilder();
            AdLoaderManager.loadVideoByAdType(this, builder.setSlotId(showFullscreenVideo ? "np_fullscreen" : "np_reward").setAdTypeByFlag(showFullscreenVideo).setAutoCache(false), new VideoShowListener() {
                public String showedVideoId;
                @Override
                public void onVideoShow(String videoKey) {
                    this.showedVideoId = videoKey;

                    // 缓存 奖励弹窗的 信息流广告
                    AdCacheUtil.preloadFeed(HomeActivity.this, "np_award_feed");
                }

                @Override
                public void onVideoSkip() {
                    AdUtils.registerCallback(this);
                }

                @Override
                public void onResponse(boolean success, String videoKey) {
                    // 是否真正展示了视频？
                    if (success) {
                        // 领取奖励
                        claimNewcomerReward(count, unit);
                    } else {
                        AppViewModel.getInstance().refreshSignal.setValue(true);
                    }

                    if ("npVideo".equals(ConfigManager.getLabel())) {
                        setMemberFlag(videoKey, showedVideoId);
                    }
                }
            });
        } else {
            claimNewcomerReward(count, unit);
        }
    }

    public void enableRefresh() {
        setRefreshEnabled(true);
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;

        if (refreshEnabled) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }

    private Runnable refreshTask;

    /**
     * Any earlier post is cancelled first, so only one refresh task is ever queued on the handler.
     */
    private void scheduleRefresh() {
        // 先取消上一次的，避免数据重复请求
        cancelRefresh();

        if (refreshTask == null) {
            refreshTask = this::runRefresh;
        }

        // 再开启一次循环
        long delay = 0;
        // Without a previous request the first run fires at once. Otherwise the wait is the rest
        // of the 60 s window. Example: 20000 ms passed before the pause, so on resume the next
        // request comes after 40000 ms.
        if (lastRefreshMillis != 0) {
            delay = Math.max(0, DILLY_TIME - elapsedMillis);
        }
        mainHandler.postDelayed(refreshTask, delay);
    }

    private void cancelRefresh() {
        if (refreshTask != null) {
            mainHandler.removeCallbacks(refreshTask);
        }
    }

    // 任务请求
    private void runRefresh() {
        AppViewModel.getInstance().requestTask(this, REQUEST_CODE_REWARD);
        // The counter is cleared and the timestamp taken before rescheduling, so the next run
        // waits the full 60000 ms.
        elapsedMillis = 0;
        lastRefreshMillis = System.currentTimeMillis();
        scheduleRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
        // Time spent in the foreground since the last request is added up across pauses, so that
        // scheduleRefresh can subtract it from DILLY_TIME on resume.
        elapsedMillis += System.currentTimeMillis() - lastRefreshMillis;
    }

    public void claimNewcomerReward(final float count, final String unit) {
        HttpRequest.newPostRequest()
                .setBaseUrl(ApiConfig.getBaseUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject body) {
                        super.onSuccess(body);

                        int goldNumber = 0;
                        try {
                            // If "coin" is missing the statistic reports 0.
                            goldNumber = body.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QfqStatistics.create("npWindows")
                                .params("gold_number", goldNumber)
                                .params("first_time", PrefsStore.getBoolean(HomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();

                        RewardPopupConfig config = new RewardPopupConfig()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setNoCache(true);
                        RewardResultActivity.startWithFrom(HomeActivity.this, config, "newcomer_rewarad_success", (isSuccess) -> {
                            AppViewModel.getInstance().refreshSignal.setValue(true);
                        });

                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);

                        // 领取失败
                        AppViewModel.getInstance().refreshSignal.setValue(true);
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);

                        // Setting this to zero, whether the claim succeeds or fails, makes the
                        // next scheduleRefresh post the task request with no delay.
                        lastRefreshMillis = 0;
                    }
                });
    }

    /**
     * 本地轮询安装机制
     */
    private List<NoInstallApp> pendingApps;
    /// 探针执行体
    private Runnable pollTask;


    // -----------轮询体系------------
    public void loadNoInstallList() {
        // Delayed posts of this method can still arrive after the activity has ended. This check
        // stops them from starting a new request.
        if (isDestroyed() || isFinishing()) return;

        ApiClient.getInstance().post(null, "GetThreeDayNoInstallList", null,
                new NetworkCallbacks.ApiCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        try {
                            String msg = object == null ? null : object.toString();
                            ApiResponse<NoInstallList> response = JsonUtils.fromJsonType(msg, new TypeToken<ApiResponse<NoInstallList>>() {
                            }.getType());
                            if (response == null || response.status != 0) {
                                return;
                            }

                            NoInstallList responseData = response.model;
                            if (responseData == null) {
                                return;
                            }

                            List<NoInstallApp> packageList = responseData.list;
                            // A zero interval from the server falls back to 180 s, which gives a
                            // poll interval of 180000 ms.
                            if (responseData.awakenSeconds == 0) {
                                responseData.awakenSeconds = 180;
                            }
                            // 探针间隔
                            int pollIntervalMillis = responseData.awakenSeconds * 1000;

                            if (packageList != null && !packageList.isEmpty()) {
                                // 1. 筛选已安装的应用
                                for (int i = packageList.size() - 1; i >= 0; i--) {
                                    if (DeviceUtils.isPackageInstalled(getApplicationContext(), packageList.get(i).Package)) {
                                        packageList.remove(i);
                                    }
                                }

                                if (packageList.size() > 0) {
                                    // 开启探针
                                    if (pendingApps == null) {
                                        pendingApps = new ArrayList<>();
                                    }
                                    pendingApps.clear();
                                    pendingApps.addAll(packageList);

                                    // The task is created only once and captures the interval of
                                    // the first response. Later responses refill the queue but
                                    // keep that first interval.
                                    if (pollTask == null) {
                                        pollTask = () -> loadNextApp(pollIntervalMillis);
                                    }
                                    mainHandler.postDelayed(pollTask, pollIntervalMillis);
                                }
                            }

                            // When nothing is left to poll, the list is requested again after one
                            // interval, so polling never stops while the activity lives.
                            if (pendingApps == null || pendingApps.isEmpty()) {
                                // 如果没有可用的轮询任务，给一个保底的请求表
                                mainHandler.postDelayed(HomeActivity.this::loadNoInstallList, pollIntervalMillis);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                    }
                });
    }

    private void loadNextApp(int duration) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        // While in the background the queue is left as it is and the same check is posted again
        // after one interval.
        if (!AppUtils.isAppForeground(getApplicationContext())) {
            // 应用不在前台时，延后再检查
            mainHandler.postDelayed(pollTask, duration);
            return;
        }

        try {
            boolean runTask = false;
            Iterator<NoInstallApp> ite = pendingApps.iterator();
            // Every visited entry is removed, installed or not. The loop stops after the first
            // package that is still missing and starts its install request, so each tick handles
            // at most one app.
            while (ite.hasNext() && !runTask) {
                NoInstallApp app = ite.next();
                if (!DeviceUtils.isPackageInstalled(getApplicationContext(), app.Package)) {
                    // 请求安装
                    runTask = true;

                    InstallInfo info = new InstallInfo();
                    info.name = app.Name;
                    info.fileAddress = app.File_Address;
                    info.packageName = app.Package;
                    SdkFacade.installApk(HomeActivity.this, info, this::onInstallResult);
                }
                ite.remove();
            }

            // 只要队列里还有元素，保持一个探针会一直拉起。
            if (runTask || !pendingApps.isEmpty()) {
                mainHandler.postDelayed(pollTask, duration);
            } else {
                // 拉起重新请求下一轮
                mainHandler.postDelayed(this::loadNoInstallList, duration);
            }
        } catch (Exception ignored) {
        }
    }

    private void onInstallResult(int result) {
        // A result of -1 drops the pending delayed post and runs the next entry at once, so still
        // only one poll task is queued.
        if (result == -1) {
            // 立即执行下一个探针
            mainHandler.removeCallbacks(pollTask);
            mainHandler.post(pollTask);
        }
    }

}
