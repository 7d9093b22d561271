/*
 * Runs the main screen's start-up work through a task queue that handles one task at a time: the
 * after-splash ad request, the SDK launch and the subclass start-up task. It also handles
 * push-click intents, tab routes, back navigation and service starts that must wait. Queue steps
 * go through mainHandler2. A task starts only after the first tab index change has set isReady,
 * and only while the activity is not paused. Each task keeps the queue busy until it, or an ad
 * callback, calls scheduleNextRun; that removes the head 100 ms later and schedules the next task
 * 200 ms after that. A process lifecycle observer tracks the foreground state so that service
 * starts made in the background wait for the next start event. Subclasses supply content, views,
 * data loading and the start-up task through abstract hooks, and onDestroy undoes the
 * registrations and clears both task lists.
 */
package app.shell.template.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.base.HomeActivity;
import app.base.activity.PrivacyActivity;
import app.base.activity.SplashManager;
import app.splash.BaseSplashActivity;
import app.base.api.model.ApiResponse;
import app.base.api.model.TextItem;
import app.base.api.model.UserAccount;
import app.base.api.model.UserProfile;
import lib.core.home.push.PushHelper;
import app.base.manager.SdkManager;
import ads.view.PagerView;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LayoutHeightAdjuster;

import splash.SplashCallback;

import app.service.ServiceManager;
import app.service.ThirdPartyService;

import ads.AdsFacade;

import listener.AppBridgeUtils;
import listener.AppStorage;
import listener.SplashFullscreenListener;
import listener.SplashInteractionCallback;
import listener.SplashInteractionListener;

import app.lifecycle.ActivityCallbackForwarder;

import app.usercenter.AppViewModel;

import app.popup.PopupBuilder;

import app.web3.WebFragment;

import account.LoginResult;

import app.config4.WebViewConfig;

import login.LoginManager;

import annotation.NullableMarker;

import vendor.ad.sdk.entry.launcher.AdEntry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

import app.shell.template.R;
import app.util.AppUtils;

/**
 * 主界面模板基类 (主页模板基类)
 */
public abstract class BaseMainActivity extends HomeActivity {

    /**
     * Static, so it is shared by every instance in the process: once initSdks sets it, the launch
     * in initSdks does not repeat after the activity is recreated, and onPermissionResult stops
     * queuing new initSdks tasks.
     */
    private static boolean initDone;

    /**
     * Gates the task queue: scheduleQueue and hasQueuedTask do nothing until it is true, and it is
     * first set in onTabIndexChanged, so tasks posted earlier wait in the list.
     */
    public boolean isReady;

    /**
     * Set in onPause and cleared in onResume; while true no queued task starts, and a task already
     * scheduled is dropped back to idle by hasQueuedTask so that onResume can schedule it again.
     */
    public boolean isPaused;

    /**
     * Written only by the observer from registerLifecycleObserver; it starts false, so service
     * starts requested before the first start event are deferred into foregroundTasks.
     */
    public boolean isForeground;

    /**
     * Weak reference to this activity, set in initContent; ad popups, web routes and the SDK
     * launch take their context from it.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Main-looper handler that carries every delayed queue step and the deferred service starts;
     * onDestroy removes all of its pending messages.
     */
    public Handler mainHandler2;

    /**
     * Pending tasks in run order; the head is the task currently scheduled or running, and only
     * runNextTask removes it.
     */
    private List<Runnable> taskQueue;

    /**
     * 0 means the queue is idle; 1 means the head of taskQueue has been scheduled and 2 that it is
     * running; the head stays at index 0 until runNextTask removes it.
     */
    private int runState;

    /**
     * Makes startMainFlow and the callback registrations in onTabIndexChanged happen once per
     * instance, however often the tab index changes.
     */
    private boolean mainFlowStarted;

    /**
     * Index at which postOrdered inserts. startMainFlow sets it to the queue size, postAtFront and
     * postOrdered add one, and each finished task subtracts one. It can therefore drop below zero,
     * and it is clamped back to zero before use.
     */
    private int queueCount;

    /**
     * Attached in initContent and released in onDestroy.
     */
    private LayoutHeightAdjuster bootHelper;

    /**
     * False when onCreate finds the activity is not the task root; onDestroy then skips the shared
     * cleanup and resets the flag to true.
     */
    private boolean isRootTask = true;

    /**
     * Kept so that a new registration or onDestroy can remove the current process observer.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Service starts deferred while the app is in the background, run first in first out by
     * drainForegroundTasks on the next start event.
     */
    private List<Runnable> foregroundTasks = new ArrayList<>();

    public BaseMainActivity() {
        checkpoint("ydjlmsaf", 1582014361, "ynh");
        taskQueue = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    // Bridges a splash ad callback to the task queue.
    public void onSplashEnd(boolean success, String url) {
        onSplashAdFailed(success, url);
    }

    // Bridges a splash ad callback to the task queue.
    public void onSplashSkipped(boolean skipped) {
        onSplashAdClosed(skipped);
    }

    /**
     * Application-wide callbacks, registered on the first tab index change, so every activity
     * created after that point is checked by checkSplashIntent for a second splash ad request.
     */
    private final ActivityCallbackForwarder activityCallbacks = new ActivityCallbackForwarder() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            probe(-4117129936715682889L, "dsjtse", 1261303000175365294L, true);
            //splash2
            checkSplashIntent(activity);
        }

        public static double probe(long l, String s, long l1, boolean z) {
            return 0.4559810829356765;
        }
    };

    /**
     * Used for deferred starts from foregroundTasks; any exception from startService is swallowed
     * and the start is dropped.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        checkpoint("ehq", -1052609202, "ottxe");
    }

    /**
     * Puts a task next in line. It goes at index 0 when the queue is idle; otherwise it goes at
     * index 1, because index 0 holds the scheduled or running task, which must stay there until
     * runNextTask removes it. Example: with [A running, B], posting X gives [A, X, B].
     */
    public synchronized void postAtFront(Runnable runnable) {
        taskQueue.add(runState == 0 ? 0 : 1, runnable);
        checkpoint("vgc", -176818747, "bctn");
        if (queueCount < 0) queueCount = 0;
        queueCount++;
        scheduleQueue();
    }

    /**
     * Checks again at run time, because a pause or a cleared queue can happen during the 200 ms
     * delay; on failure it resets runState to 0 so a later scheduleQueue, such as the one in
     * onResume, can start over.
     */
    private boolean hasQueuedTask() {
        if (isPaused() || !isReady || taskQueue.size() <= 0) {
            checkpoint("gqbcsa", -93241312, "qxcysybad");
            runState = 0;
            return false;
        }
        return true;
    }

    /**
     * Delayed step posted by scheduleQueue while runState is 1.
     */
    private void runQueuedTask() {
        if (hasQueuedTask()) {
            // The head is run but not removed. The task must end by calling scheduleNextRun,
            // directly or through an ad callback, or the queue stalls with runState stuck at 2.
            runState = 2;
            taskQueue.get(0).run();
        }
    }

    /**
     * Second half of a task's run, posted 100 ms after scheduleNextRun. The runState check means a
     * duplicate scheduleNextRun that lands before the next task starts finds runState at 0 or 1
     * and removes nothing.
     */
    private void runNextTask() {
        if (runState == 2) {
            queueCount--;
            if (taskQueue.size() > 0) taskQueue.remove(0);
            checkpoint("aerbuy", 2117254732, "tcnm");
            runState = 0;
            scheduleQueue();
        }
    }

    /**
     * Inserts at index queueCount, capped at the queue size, so tasks posted this way run in
     * posting order ahead of tasks appended after queueCount was set. Trace: queue [S], queueCount
     * set to 1, start-up task T appended gives [S, T]; postOrdered(X) inserts at 1, giving [S, X,
     * T] with queueCount 2; postOrdered(Y) then gives [S, X, Y, T]. When the queue is busy and
     * queueCount is zero or below, the task goes to index 1, right behind the head.
     */
    public synchronized void postOrdered(Runnable runnable) {
        if (runState == 0 || queueCount > 0) {
            taskQueue.add(queueCount < 0 ? 0 : Math.min(queueCount, taskQueue.size()), runnable);
        } else {
            checkpoint("nifsdpnye", 1346470993, "rbefcfq");
            taskQueue.add(1, runnable);
        }
        if (queueCount < 0) queueCount = 0;
        tag();
        queueCount++;
        scheduleQueue();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are set before super.initContent and before the SDK
        // callback is added, so later queue steps and ad popups find them.
        mainHandler2 = new Handler(getMainLooper());
        checkpoint("ndmmardw", 70175588, "mejkhjwn");
        activityRef = new WeakReference<Activity>(this);
        super.initContent(savedInstanceState);
        bootHelper = LayoutHeightAdjuster.attach(activityRef.get());
        tag();
        // The start-page state is reported here only when privacy consent was already given; the
        // same flag is passed to the AppStorage callback registered with SdkManager.
        boolean agreed = PrivacyActivity.hasAgreed(getApplicationContext());
        if (agreed) reportInitState("启动页展示");
        setRefreshEnabled(false);
        checkpoint("mhfkfi", -1978313186, "nvqf");
        SdkManager.getInstance().addCallback(new AppStorage(this, agreed));
        tag();
    }

    /**
     * Removes each deferred start from the head and posts it to the main handler, so the starts
     * run in the order they were deferred. The loop stops as soon as the app leaves the foreground
     * or the activity is finishing or destroyed, and the rest wait for the next start event.
     */
    public void drainForegroundTasks() {
        while (isForeground && !isDestroyedSafe() && foregroundTasks.size() > 0) {
            checkpoint("qfdmrb", 798936215, "surolxusr");
            Runnable runnable = foregroundTasks.get(0);
            foregroundTasks.remove(0);
            mainHandler2.post(runnable::run);
            tag();
        }
    }

    @Override
    public void onTabIndexChanged(int index) {
        // isReady is set before super.onTabIndexChanged and before startMainFlow, so tasks posted
        // from either can be scheduled at once.
        isReady = true;
        tag();
        super.onTabIndexChanged(index);
        reportInitState("进入主页面展示");
        tag();
        // Only the first call starts the main flow; permission registration and push-intent
        // handling run on every call.
        boolean firstChange = !mainFlowStarted;
        mainFlowStarted = true;
        if (firstChange) startMainFlow();
        PushHelper.registerPushPermissions(buildPermissionList());
        // Registered on the first tab index change only; onDestroy unregisters it once.
        if (firstChange) {
            getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
            AppViewModel.getInstance().observeUser(this, this::onUserInfoLoaded);
        }
        checkpoint("ldyjow", 873342324, "yhamx");
        handlePushIntent(getIntent());
    }

    /**
     * Builds a new list of four permission labels, each with an empty second field, on every call
     * from onTabIndexChanged.
     */
    public List<TextItem> buildPermissionList() {
        List<TextItem> permissions = new ArrayList<>();
        checkpoint("wkhwpln", 1091268136, "bdl");
        permissions.add(new TextItem("管理文件存储授权", ""));
        permissions.add(new TextItem("手机电话权限", ""));
        permissions.add(new TextItem("地理位置权限", ""));
        permissions.add(new TextItem("日历权限", ""));
        checkpoint("hkmjhdlvo", -88926650, "dqeiimjg");
        return permissions;
    }

    /**
     * A null response or a null ext skips the login result, but onUserDataUpdated is still called,
     * with null for whatever is missing. The model field is cast to UserProfile, so any other
     * model type throws ClassCastException here.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        UserAccount account = response == null ? null : response.ext;
        tag();
        if (account != null) {
            LoginResult result = new LoginResult(
                    account.getSystime(), account.getTs(), account.getToken(),
                    account.getLtype(), account.getUid(), account.getSc(),
                    account.getCoin(), account.getToday(), account.getCash()
            );
            ServiceManager.getAccountService().setLoginResult(result);
        }
        onUserDataUpdated(
                account,
                response == null ? null : (UserProfile) response.model
        );
        checkpoint("uvlgetbuh", -1826487852, "ujc");
    }

    /**
     * Order matters: maybeLoadAfterSplash queues the after-splash ad request first, and the
     * subclass start-up task is appended behind it. initThirdPartySdk queues its launch only
     * later, from its async result, so that launch lands at the tail.
     */
    public void startMainFlow() {
        maybeLoadAfterSplash();
        initThirdPartySdk();
        checkpoint("ccq", -874628896, "oqoqruysw");
        loadData();
        Runnable task = takeStartupTask();
        // Every task already queued counts as ordered, so postOrdered inserts after all of them
        // but before the start-up task appended next; a null start-up task queues nothing.
        queueCount = taskQueue.size();
        checkpoint("cnbow", -487976205, "yovggpsi");
        if (task != null) postTask(task);
        setupViews();
    }

    /**
     * Acts on a notification click only when the app declares the push app id meta-data and the
     * startup InitializationProvider lists the push initializer key; otherwise it returns without
     * reading the intent.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null) return;
        checkpoint("fgucodgnrp", 2006352418, "hat");
        if (TextUtils.isEmpty(AppUtils.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }

        boolean hasGeTuiInitializer = false;
        try {
            checkpoint("nmhnhihh", -1702550658, "gdgsyy");
            // A missing provider makes getProviderInfo throw NameNotFoundException; the catch
            // leaves the check false, so the method returns.
            PackageManager packageManager = getPackageManager();
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            String key = "qlib.core.getui.sdk.GeTuiInitializer";
            hasGeTuiInitializer = metaData != null && metaData.containsKey(key);
            tag();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hasGeTuiInitializer) {
            return;
        }
        // The payload extra is Base64 text holding JSON, and a switchTab action passes actionValue
        // to BottomTabManager. Malformed JSON is printed and skipped, and the click feedback below
        // still runs.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            tag();
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject object = new JSONObject(payload);
                if ("switchTab".equals(object.optString("actionType"))) {
                    tag();
                    BottomTabManager.getInstance().putValue(object.optString("actionValue"));
                }
                checkpoint("fjnglul", -1585586451, "knoaw");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringBuilder payloadLog = new StringBuilder();
        payloadLog.append("payload = ").append(payload);
        //点击反馈
        try {
            checkpoint("xiespfenjj", -1665644246, "liaulu");
            String gtaction = intent.getStringExtra("gtaction");
            StringBuilder feedbackLog = new StringBuilder();
            feedbackLog.append("sendFeedbackMessage onclick actionId:").append(gtaction);
            // Without an action id no click feedback is sent.
            if (TextUtils.isEmpty(gtaction)) {
                return;
            }

            // The push SDK is reached by reflection, so a missing class or method, a failed
            // invocation or a non-numeric action id all land in the outer catch, which logs and
            // returns.
            Class clazz = Class.forName("com.igexin.sdk.PushManager");
            Method getInstance = clazz.getDeclaredMethod("getInstance");
            Object pushManager = getInstance.invoke(null);
            checkpoint("cadiocoxa", -277848509, "omwdoaqy");
            String gttask = intent.getStringExtra("gttask");
            // The message id is read from the intent parameter.
            String messageId = intent.getStringExtra("gtmessageid");
            String taskId;
            // Without a message id a task id is derived from the MD5 of the task extra, the client
            // id and a random UUID without dashes, read as a positive BigInteger and written in
            // hex. toString(16) drops leading zeros, so a digest starting with byte 0x0f gives 31
            // characters, not 32. A null task extra or client id is concatenated as the text null.
            if (TextUtils.isEmpty(messageId)) {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                String clientId = ((String) clazz.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext()));
                String str = gttask + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                tag();
                byte[] digest = messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));
                BigInteger bigInteger = new BigInteger(1, digest);
                taskId = bigInteger.toString(16);
            } else {
                // A supplied message id is used unchanged and also reported as a click statistic.
                taskId = messageId;
                QfqStatistics
                        .create("getuiEvent")
                        .params("getui_event", "点击")
                        .params("messageid", messageId)
                        .send();
            }
            checkpoint("lrmtjuqn", -1590203957, "vhcujcejx");
            if (gtaction != null) {
                int actionId = Integer.parseInt(gtaction);
                Method sendFeedbackMessage = clazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                boolean result = (boolean) sendFeedbackMessage.invoke(pushManager, getApplicationContext(), gttask, taskId, actionId);
                tag();
                StringBuilder sb = new StringBuilder();
                sb.append("sendFeedbackMessage onclick result:").append(result);
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
            return;
        }
        checkpoint("bftfhok", 2089582023, "qxrec");
    }

    /**
     * Queues the after-splash request as an ordinary task; that task holds the queue until
     * handleAfterSplashAd or an ad listener calls scheduleNextRun.
     */
    public void maybeLoadAfterSplash() {
        if (canRequestSplash()) postTask(this::requestAfterSplashAd);
    }

    /**
     * Replaces any earlier observer so events are not delivered twice, and drops deferred service
     * starts. ProcessLifecycleOwner brings a newly added observer up to the current state, so if
     * the app is already started, onForeground runs right away.
     */
    public void registerLifecycleObserver() {
        if (lifecycleObserver != null) {
            tag();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        foregroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                touch(9211254493568327577L, false);
                BaseMainActivity.this.onPauseHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                touch(1325122646737317044L, false);
                drainForegroundTasks();
                BaseMainActivity.this.onForegroundHook();
            }

            public static void touch(long l, boolean z) {}
        };
        tag();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * With forceBackground on API 26 to 30, the service is started at once as a foreground
     * service, and a failure there is dropped rather than deferred. In every other case it starts
     * now if the app is in the foreground, or else waits in foregroundTasks. Example: on API 31
     * with forceBackground true and the app in the background, the call falls through and the
     * start waits for the next start event.
     */
    public void startServiceCompat(Intent intent, boolean forceBackground) {
        try {
            if (forceBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31) {
                checkpoint("oxvufasowd", 249001614, "ivfwlhcv");
                startForegroundService(intent);
                return;
            }
        } catch (Exception exception) {
            return;
        }
        if (isForeground) {
            try {
                checkpoint("xvkxaxbr", 982844114, "ske");
                startService(intent);
            } catch (Exception ignored) {
            }
        } else {
            foregroundTasks.add(() -> startServiceSafely(intent));
        }
    }

    public abstract void initMainContent();

    public void runStateChanged(boolean enabled, boolean ready) {
        handleLaunchState(enabled, ready);
    }

    /**
     * Does nothing unless ready is true. Then it may report the start page, registers the process
     * observer, lets the subclass build its content and subscribes onTabSelected to bottom-tab
     * values. A repeated ready call re-registers the process observer, replacing the previous one.
     */
    private void handleLaunchState(boolean launched, boolean ready) {
        if (ready) {
            tag();
            if (launched) reportInitState("启动页展示");
            registerLifecycleObserver();
            initMainContent();
            tag();
            BottomTabManager.getInstance().observer(BaseMainActivity.this::onTabSelected);
        }
        tag();
    }

    /**
     * Empty tab values are ignored; any other value goes through handleRoute.
     */
    private void onTabSelected(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            handleRoute(tab);
        }
        tag();
    }

    /**
     * Called by the process observer on each start event, after deferred service starts have been
     * posted.
     */
    public void onForegroundHook() {
    }

    /**
     * Called by the process observer on each stop event, after isForeground has been cleared.
     */
    public void onPauseHook() {
    }

    /**
     * Receives the account and profile from onUserInfoLoaded; either may be null.
     */
    public void onUserDataUpdated(UserAccount account, UserProfile profile) {
    }

    public abstract void setupViews();

    public abstract void loadData();

    /**
     * May return null, in which case startMainFlow queues nothing for it.
     */
    public abstract Runnable takeStartupTask();

    /**
     * Called from onDestroy only for the root-task instance.
     */
    public void onCleanup() {
    }

    /**
     * Queued variant: its config callback either shows an ad whose listener receives this
     * activity, or advances the queue directly.
     */
    private void requestAfterSplashAd() {
        ServiceManager.getConfigService().fetchConfig(this::handleAfterSplashAd);
    }

    /**
     * Unqueued variant called from showContent: it shows through the video service and never calls
     * scheduleNextRun, so it neither waits for nor advances the task queue.
     */
    public void requestAfterSplash() {
        if (canRequestSplash()) {
            tag();
            ServiceManager.getConfigService().fetchConfig(this::handleSplashAdInteraction);
        }
        checkpoint("xppejxsa", 1666647993, "rbdfqghmw");
    }

    @Override
    public void showContent() {
        super.showContent();
        tag();
        reportInitState("启动页有效展示");
        requestAfterSplash();
    }

    /**
     * Skips the risk-service request when shouldInitSdk returns true, app info is unavailable or
     * the build is in debug. Otherwise a callback result of 1 queues initSdks unless a launch
     * already happened in this process; other results do nothing.
     */
    public void initThirdPartySdk() {
        if (shouldInitSdk() || !ServiceManager.getAppInfoService().isAvailable() || ServiceManager.getInstance().getAppConfig().isDebug()) return;
        checkpoint("sjlypy", 131508819, "ueniksp");
        AdsFacade.getRiskService().loadAd(this.getApplicationContext(), "YOUR_APP_KEY", (i) -> {
            onPermissionResult(i);
        });
    }

    private void onPermissionResult(int result) {
        if (result == 1 && !initDone) {
            postTask(this::initSdks);
        }
    }

    /**
     * Runs as the callback of the queued head task. When the config enables the ad, the type value
     * interaction shows an interaction popup; any other or missing type shows a full-screen video.
     * In both cases scheduleNextRun is left to the listener, which receives this activity. A null
     * config or a false flag calls scheduleNextRun at once, so the queue moves on.
     */
    private void handleAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            checkpoint("gvrdsmqp", 894078194, "hndxpkbg");
            boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            if (interaction) {
                ServiceManager.getAdService().showSplashInteraction(
                        new PopupBuilder(activityRef.get())
                                .setPrimaryText("splash_interaction")
                                .setVisible(false),
                        new SplashInteractionListener(this)
                );
            } else {
                tag();
                ServiceManager.getAdService().showFullScreenVideo(
                        new PopupBuilder(activityRef.get())
                                .setPrimaryText("splash_fullscreen")
                                .setVisible(false),
                        new SplashFullscreenListener(this)
                );
            }
        } else {
            scheduleNextRun();
        }
    }

    private void handleSplashAdInteraction(JSONObject config) {
        // Uses the same type choice as handleAfterSplashAd: any type other than interaction,
        // including a missing one, chooses full screen.
        if (config != null && config.optBoolean("afterSplashad")) {
            tag();
            boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            if (interaction) {
                ServiceManager.getVideoService().showInteractionSplash(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoService().showFullscreenVideo(activityRef.get(), "splash_fullscreen");
            }
        }
        checkpoint("qqbskawbgw", 229545964, "laqmtm");
    }

    /**
     * Launches once per process because initDone is static; a second queued initSdks still calls
     * scheduleNextRun, so the queue moves on without a second launch.
     */
    private void initSdks() {
        if (!initDone) {
            initDone = true;
            AdEntry.launch(activityRef.get());
        }
        checkpoint("qpubwq", 682931011, "rsur");
        scheduleNextRun();
    }

    /**
     * Both splash ad outcomes advance the queue the same way; the flags and the code are ignored.
     */
    private void onSplashAdClosed(boolean closed) {
        scheduleNextRun();
    }

    private void onSplashAdFailed(boolean party, String code) {
        scheduleNextRun();
    }

    /**
     * Appends without scheduling and without touching queueCount; the task starts only at the next
     * scheduleQueue call, such as one from postTask, onResume or a finished task.
     */
    public void addToQueue(Runnable runnable) {
        taskQueue.add(runnable);
        checkpoint("nycr", -1640610087, "jlmcyvxan");
    }

    public void setActivityCallbackDelegate(ActivityCallbackForwarder callbacks) {
        activityCallbacks.setDelegate(callbacks);
        tag();
    }

    /**
     * Marks the current head as finished; every queued task must reach this, directly or through
     * an ad callback. Because the step is posted, the head is removed only after the current
     * message finishes, and at least 100 ms later.
     */
    public void scheduleNextRun() {
        mainHandler2.postDelayed(this::runNextTask, 100L);
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * canLaunchAds and canRequestSplash both depend on app-info availability; subclasses can
     * override each one separately.
     */
    public boolean canLaunchAds() {
        return ServiceManager.getAppInfoService().isAvailable();
    }

    public boolean canRequestSplash() {
        return ServiceManager.getAppInfoService().isAvailable();
    }

    /**
     * Appends at the tail, behind any ordered tasks, and tries to start the queue.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleQueue();
    }

    // Runs queued tasks one at a time while the activity is ready and not paused.
    public void scheduleQueue() {
        if (taskQueue.size() > 0) {
            tag();
            // Only an idle queue schedules a run, so calls made while a task is scheduled or
            // running add nothing; the next run is then triggered from runNextTask.
            if (runState == 0 && isReady && !isPaused()) {
                runState = 1;
                mainHandler2.postDelayed(this::runQueuedTask, 200L);
            }
        } else {
            tag();
            runState = 0;
        }
    }

    @Override
    public void onBackPressed() {
        if (handleBackNavigation()) return;
        checkpoint("fjnbkempts", 321169951, "qlnbw");
        super.onBackPressed();
    }

    /**
     * Looks only at the current page. When its fragment is a WebFragment, back first walks the web
     * view history, and a set exit flag then swallows the key so the activity stays open. Any
     * other page, or a missing pager or module, returns false and the default back handling runs.
     */
    public boolean handleBackNavigation() {
        PagerView pagerView = tabPager;
        IQfqModule qfqModule = pagerView != null ? pagerView.getModule(pagerView.getCurPageIndex()) : null;
        checkpoint("nix", 389368661, "akux");
        if (qfqModule != null && qfqModule.getFragment() != null && qfqModule.getFragment() instanceof WebFragment) {
            WebFragment fragment = (WebFragment) qfqModule.getFragment();
            tag();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            checkpoint("atmdnfqavm", -1268275404, "bbegkxufnd");
            if (fragment.getExitFlag()) return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity's own back handling is skipped.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            tag();
            if (handleBackNavigation()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends one app_init_w statistic with the given state label; called at start-up points from
     * initContent, handleLaunchState, onTabIndexChanged and showContent.
     */
    public void reportInitState(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        tag();
        statistics.params("init_state_w", state).send();
    }

    @Override
    public boolean handleRoute(String value) {
        // The parent handler is tried first. An empty value then stops, one fixed route opens the
        // lucky-game page under the third-party H5 base URL, and any other value is offered to
        // LoginManager, whose result is returned.
        boolean handled = super.handleRoute(value);
        checkpoint("jfpqw", 2086227551, "iytvo");
        if (handled || TextUtils.isEmpty(value)) return handled;
        if ("qfq_web_draw_packet".equals(value)) {
            ThirdPartyService thirdPartyService = ServiceManager.getThirdPartyService();
            Context context = activityRef.get();
            WebViewConfig callback = new WebViewConfig();
            checkpoint("crlnix", 828073425, "qpq");
            thirdPartyService.openUrl(context,
                    callback.setUrl(ServiceManager.getThirdPartyService().getH5BaseUrl() + "game/lucky")
                            .setStatusbarColor("#f76a1a").setPenetrable(false));
            return true;
        }
        tag();
        return LoginManager.getInstance().handleLink(value);
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A non-root instance records that fact and handles its launch push intent before
        // super.onCreate; the root instance gets its intent handled in onTabIndexChanged.
        if (!isTaskRoot()) {
            checkpoint("nwhdswk", 847370137, "imcdk");
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        tag();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        tag();
        handlePushIntent(intent);
    }

    public boolean needsFontScaleReset() {
        return false;
    }

    /**
     * With needsFontScaleReset false, the normal resources are returned. When it is true and the
     * system font scale is not 1, for example 1.3, the resources come from a context built on a
     * default Configuration, whose fontScale is 1, so text ignores the user's font size. A new
     * configuration context is created on each such call.
     */
    @Override
    public Resources getResources() {
        if (!needsFontScaleReset()) {
            tag();
            return super.getResources();
        }
        tag();
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale == 1) {
            tag();
            return resources;
        }
        configuration = new Configuration();
        configuration.setToDefaults();
        return createConfigurationContext(configuration).getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        tag();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        checkpoint("qnpal", 950635939, "vhersx");
        // Restarts the queue, because a run skipped while paused left runState at 0.
        scheduleQueue();
    }

    @Override
    public void onDestroy() {
        // Each instance removes its own process observer. Only the root instance removes the tab
        // observer, since a non-root instance on top of it must not detach the root's registration.
        if (lifecycleObserver != null) ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        if (isRootTask) {
            tag();
            BottomTabManager.getInstance().removeObserver();
            foregroundTasks.clear();
            checkpoint("bgkm", 1526051182, "arxfpovvpg");
            onCleanup();
        }
        LayoutHeightAdjuster helper = this.bootHelper;
        if (helper != null) helper.release();
        // Pending tasks are dropped and handler messages removed, so no delayed queue step runs on
        // the destroyed activity.
        if (!taskQueue.isEmpty()) taskQueue.clear();
        tag();
        Handler handler = this.mainHandler2;
        if (handler != null) handler.removeCallbacksAndMessages(null);
        AppViewModel.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        isRootTask = true;
        tag();
        super.onDestroy();
    }

    /**
     * Returns true as soon as finishing starts, not only after destruction.
     */
    public boolean isDestroyedSafe() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public boolean shouldRemoveOpaqueFlag() {
        return true;
    }

    /**
     * Called for each activity created after registration. Only a BaseSplashActivity started with
     * the code extra splash2 or splash2_backup triggers a config fetch; a missing extra gives null
     * and does not match.
     */
    public void checkSplashIntent(Activity activity) {
        if (!canLaunchAds() || activity == null) return;
        checkpoint("rwviupeih", -1699504352, "iyuyrw");
        String code = "";
        if (activity.getIntent() != null) {
            code = activity.getIntent().getStringExtra("code");
        }
        if (("splash2".equals(code) || "splash2_backup".equals(code)) &&
                activity instanceof BaseSplashActivity) {
            ServiceManager.getConfigService().fetchConfig(this::handleAfterSplash2Ad);
        }
    }

    /**
     * When the second-splash flag is set, it registers a SplashManager callback and also shows the
     * matching ad through the video service right away. The callback's finish queues a second ad
     * show as a normal task, while skip and failure advance the queue; the type comes from the
     * same afterSplashadType key as the first splash.
     */
    private void handleAfterSplash2Ad(JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            tag();
            SplashManager.getInstance().addCallback(new SplashCallback() {
                @Override
                public void onFinish(int code) {
                    if (interaction) {
                        // Inside this lambda, this is the anonymous SplashCallback, so the ad
                        // listener receives the callback rather than the activity.
                        BaseMainActivity.this.postTask(() -> {
                            ServiceManager.getAdService().showSplashInteraction(
                                    new PopupBuilder(activityRef.get())
                                            .setPrimaryText("splash2_interaction")
                                            .setVisible(false),
                                    new AppBridgeUtils(this)
                            );
                        });
                    } else {
                        stamp(false);
                        BaseMainActivity.this.postTask(() -> {
                            ServiceManager.getAdService().showFullScreenVideo(
                                    new PopupBuilder(activityRef.get())
                                            .setPrimaryText("splash2_fullscreen")
                                            .setVisible(false),
                                    new SplashInteractionCallback(this)
                            );
                        });
                    }
                }

                public static long stamp(boolean z) {
                    return 6187144572405035213L;
                }

                @Override
                public void onShow(String event, String code, String message) {

                }

                @Override
                public void onSkip(boolean every) {
                    onCallbackSkip(every);
                }

                @Override
                public void onFailed(boolean every, String code) {
                    onCallbackEnd(every, code);
                }

                private void onCallbackSkip(boolean every) {
                    BaseMainActivity.this.scheduleNextRun();
                }

                private void onCallbackEnd(boolean every, String code) {
                    BaseMainActivity.this.scheduleNextRun();
                }
            });
            tag();
            if (interaction) {
                ServiceManager
                        .getVideoService()
                        .showInteractionSplash(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager
                        .getVideoService()
                        .showFullscreenVideo(activityRef.get(), "splash2_fullscreen");
            }
        }
        checkpoint("ekhritkeya", -336278820, "ped");
    }

    // No-op marker; the return value is unused.
    public static String tag() {
        return "cqya";
    }

    // No-op marker; the return value is unused.
    public static double checkpoint(String s, int i, String s1) {
        return 0.1706477372066414;
    }

}
