/*
 * Runs the splash ads for cold starts and for returns from the background. startSplash launches
 * the configured splash activity with an ad code. loadSplash, given the page's container, arms one
 * shared timeout, creates the banner through AdsFacade, retries once on a backup channel, and ends
 * the attempt through finishSplash, which calls each registered callback's onFinish once and drops
 * it. init loads the SplashConfig and has to run first, because startSplash reads it.
 * registerLifecycleObserver records when the app goes to the background, so that a long absence
 * starts a background splash on the next foreground.
 */
package app.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.base.manager.SdkManager;

import app.util.AppUtils;
import app.util4.ActivityLauncher;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics.ApiClient;
import app.analytics.SdkFacade;

import splash.SplashIntercept;
import splash.SplashCallback;
import splash.SplashInitCallback;

import ads.BannerAd;
import ads.AdsFacade;

import app.sdk.core.ad.bean.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.support.PrefsStore;
import app.util.ScreenUtils;
import app.util4.JsonUtils;

/**
 * Singleton that launches the splash activity, loads the splash ad under a timeout and reports
 * results to registered callbacks. Finish codes used here: 0 shown, 1 ad timeout, 2 error or no
 * banner, 3 rejected by the intercept, 4 local timeout.
 */
public class SplashManager {
    /**
     * Created with the class, and its handler is bound to the main looper at that moment.
     */
    private static final SplashManager INSTANCE = new SplashManager();

    private static final String TAG = "oxv1";

    private static final String CONFIG_KEY = "qfq_splash_config";

    /**
     * The what of the timeout message; hasMessages on it tells whether a first load is running
     * under a timeout.
     */
    private static final int MSG_TIMEOUT = 0x2E;

    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * A plain list without locking; the timeout path adds to it and removes from it on the main
     * thread.
     */
    private final List<SplashCallback> callbacks = new ArrayList<>();
    private final Handler handler;

    /**
     * Null until init loads it: loadSplash accepts null, but startSplash needs it set.
     */
    private SplashConfig config;

    private SplashIntercept intercept;

    /**
     * The last background code whose ad showed; it drives the alternation in
     * getBackgroundSplashCode.
     */
    private String lastBackgroundSplashCode;

    /**
     * The System.nanoTime of the last ON_STOP, or 0 after a foreground.
     */
    private long lastBackgroundTime;

    /**
     * True from the start of a banner load until finishSplash, and the foreground check starts no
     * new splash while it is set.
     */
    private boolean loading = false;

    private SplashManager() {
        // Bound to the main looper, so the timeout message and finishSplash(4) run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    // 广告加载超时
                    finishSplash(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 展示默认开屏
     */
    public static void showDefaultSplash(Context context) {
        // A null code is passed on to the intercept and as the launch extra.
        startSplash(context, null);
    }

    /**
     * Starts the splash of the given code; callbacks added before hear how it ends.
     */
    public static void init(Context context, String code) {
        startSplash(context, code);
    }

    /**
     * After a logout the splash, which signs the user in, is shown again.
     */
    public static void onLogout(Context context) {
        showDefaultSplash(context);
    }

    /**
     * 启动开屏
     */
    public static void startSplash(Context context, String code) {
        // Background splashes are skipped when the most recent task's activity is in the white
        // list.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            // Resolved only for background codes; a null component skips the white-list check.
            ComponentName recentTaskComponent = ActivityLauncher.getRecentTaskComponent(context);
            if (recentTaskComponent != null) {
                String className = recentTaskComponent.getClassName();
                for (String activity : getWhiteList()) {
                    if (activity.equals(className)) {
                        return;
                    }
                }
            }
        }

        // The intercept sees the code, which is null for the default splash.
        SplashIntercept intercept = getInstance().getIntercept();
        // A rejection still finishes the pending callbacks, with code 3.
        if (intercept != null && !intercept.isAllowed(code)) {
            getInstance().finishSplash(3);
            return;
        }
        if (AppUtils.canStartActivity(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // Needs init to have run, because the target activity comes from the loaded config.
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            // The code travels as the "code" extra in both launch paths.
            ActivityLauncher.startActivity(context, intent);
        } else {
            // When a direct start is not allowed, the launcher intent is fired through a
            // PendingIntent instead.
            sendSplashIntent(context, code);
        }
        // Cancels the transition so the splash appears without animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private static void sendSplashIntent(Context context, String code) {
        // The launcher activity receives this launch in place of the splash activity, with the
        // same "code" extra.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher activity nothing is started, and no callback is finished here.
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);

        // A random request code keeps each PendingIntent distinct from earlier ones. Android 12
        // and later require an explicit mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent
                        .FLAG_ONE_SHOT);
        try {
            // A cancelled PendingIntent is only logged.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public SplashConfig getConfig() {
        return config;
    }

    public String getBackgroundSplashCode() {
        // The codes alternate: after splash2 fails to load, the next background splash uses
        // splash2_backup, and the reverse. lastBackgroundSplashCode is only set in onAdShow.
        if (lastBackgroundSplashCode == null) {
            // Trace: before any background splash has shown this gives splash2; after splash2
            // shows it gives splash2_backup; after that shows it gives splash2 again.
            return SPLASH2_CODE;
        } else {
            if (lastBackgroundSplashCode.equals(SPLASH2_CODE)) {
                return SPLASH2_BACKUP_CODE;
            } else {
                return SPLASH2_CODE;
            }
        }
    }

    public boolean isBackgroundTimeout() {
        // Without a config, a return from the background never counts as timed out.
        if (config != null) {
            //是否支持打开超时
            if (config.isSupportTimeoutStarted()) {
                //是否首次启动
                if (lastBackgroundTime == 0) {
                    // Zero means no ON_STOP has been recorded since the last foreground.
                    return false;
                } else {
                    // Nanoseconds divided by 1,000,000 give milliseconds, the unit of maxTimeout.
                    // Example: 45 s in the background gives 45,000, which is more than 30,000, so
                    // a splash is due.
                    long timeInSecond = (System.nanoTime() - lastBackgroundTime) / 1000000;
                    // The comparison is strict: exactly maxTimeout milliseconds in the background
                    // starts no splash.
                    if (timeInSecond > config.getMaxTimeout()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Set<String> getWhiteList() {
        // Returns the shared set held by IQfqModule itself, so changes to it apply to the next
        // background check.
        return IQfqModule.splashWhiteList;
    }

    /**
     * Null callbacks and callbacks already registered are ignored.
     */
    public void addCallback(SplashCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    private void cancelTimeout() {
        // With no timeout pending it returns early, which leaves other queued work on the handler
        // alone.
        if (!handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // Clears every pending message and callback on this handler, not only the timeout. It does
        // this only while a timeout is pending.
        handler.removeCallbacksAndMessages(null);
    }

    private void loadConfig(Context context, SplashConfig config) {
        // A config stored as JSON under CONFIG_KEY replaces the one passed in. With neither,
        // defaults are used.
        SplashConfig oldConfig =
                JsonUtils.fromJson(PrefsStore.getString(context, CONFIG_KEY, ""), SplashConfig.class);
        if (oldConfig != null) {
            // A stored config wins even over one that the caller passed in.
            config = oldConfig;
        }

        if (config == null) {
            // The defaults come from SplashConfig's no-argument constructor.
            config = new SplashConfig();
        }
        this.config = config;
    }

    /**
     * 加载开屏
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity,
                            final ViewGroup group,
                            String code,
                            String backupChannel,
                            boolean isOtherSplash) {
        // The screen sizes come from the application context, and the navigation height comes from
        // the activity.
        int screenHeight = ScreenUtils.getScreenHeight(activity.getApplicationContext());
        int navigationBarHeight = SdkFacade.getNavigationHeight(activity);
        // Example: a 2340 px screen plus a 126 px navigation bar minus 0 padding gives 2466 px.
        int adViewHeight = screenHeight + navigationBarHeight - group.getPaddingBottom();

        // The request asks for the full screen width and the height computed above.
        AdRequest adRequest = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity.getApplicationContext()), adViewHeight)
                .isOtherSplash(isOtherSplash)
                .build();

        BannerAd banner;
        // An empty backup channel marks the first attempt; the retry passes in the channel that
        // onError received.
        if (TextUtils.isEmpty(backupChannel)) {
            // Only the first attempt arms the timeout. If a timeout is already pending, the call
            // returns without loading. Backup retries run under the same timeout.
            if (handler.hasMessages(MSG_TIMEOUT)) {
                return;
            }
            // Falls back to 15,000 ms when no positive timeout is configured.
            long splashTimeout = config == null || config.getLoadSplashTimeout() <= 0 ? 15 * 1000L
                    : config.getLoadSplashTimeout();
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, splashTimeout);
            // The first attempt uses the provider's default channel; the backup attempt names its
            // channel explicitly.
            banner = AdsFacade.getAdProvider().createBannerAd(adRequest, activity);
        } else {
            banner = AdsFacade.getAdProvider().createBanner(adRequest, backupChannel, activity);
        }
        if (banner == null) {
            // Code 2 also covers getting no banner at all, before anything is loaded.
            finishSplash(2);
            return;
        }
        // Sent once per attempt, so a backup retry sends it again.
        QfqStatistics.create("appSenseVisitor").send();
        // Caching is on by default when there is no config.
        boolean shouldCache = (config == null || config.isShouldCache());
        // Set before the load starts; every finishSplash clears it again.
        loading = true;
        banner.loadBanner(group, new BannerAd.BannerAdListener() {
            @Override
            public void onAdSkip() {
                // A skip counts as a normal finish, with code 0.
                finishSplash(0);
            }

            @Override
            public void onAdClicked() {
                // 开屏点击
            }

            @Override
            public void onTimeout() {
                // 开屏超时
                finishSplash(1);
            }

            @Override
            public void onAdShow(String msg, String errorMsg) {
                // A shown ad notifies callbacks without finishing them, so they stay
                // registered.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    // Only background codes are remembered, so a cold-start splash does not change
                    // the alternation.
                    lastBackgroundSplashCode = code;
                }
                notifyCallbacks(code, msg, errorMsg);
            }

            @Override
            public void onError(int errorCode, String s, String s2) {
                // 开屏拉取失败
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + s + ", message2=" + s2 + "]");
                // Retries once through the backup channel given in s2. A failure on the backup
                // attempt finishes with code 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(s2)) {
                    // The retry reuses this activity and container, and because a backup channel
                    // is given it keeps the timeout that is already armed.
                    loadSplash(activity, group, code, s2, isOtherSplash);
                } else {
                    finishSplash(2);
                }
            }

        }, shouldCache);

        // Only a ComponentActivity host has a lifecycle to tie the banner to; for other hosts the
        // banner is not destroyed here.
        if (activity instanceof ComponentActivity) {

            LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Removes itself before destroying the banner when the host activity is
                    // destroyed.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();
                    }
                }
            };

            ((ComponentActivity) activity).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Reports a load failure and stops the timeout, but keeps the callbacks registered.
     */
    private void notifyCallbacks(String code, String msg, String errorMsg) {
        // Stops the timeout so that a shown ad is not cut off by finishSplash(4); loading stays
        // true.
        cancelTimeout();
        for (final SplashCallback callback : callbacks) {

            callback.onShow(code, msg, errorMsg);
        }
    }

    public void init(Application app, SplashConfig config) {
        // Only the main process sets up splash state.
        if (!AppUtils.isMainProcess(app)) {
            return;
        }
        // The config is loaded before the SDK init callback is registered.
        loadConfig(app, config);
        // Registers with SdkManager a SplashInitCallback that holds this manager and the
        // application.
        SdkManager.getInstance().addCallback(new SplashInitCallback(this, app));
    }

    /**
     * 开屏生命周期注册
     */
    public void registerLifecycleObserver(Application app, boolean isUseSplashScreen) {

        // Foreground splashes are wired up only when requested and the SDK switch is on.
        if (isUseSplashScreen
                && ApiClient.getInstance().isEnabled()) {
            //SDK开关打开后注册生命周期监听
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                // Runs when the whole process comes to the foreground, not once per activity.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Without a successful SDK init no background splash starts, but the timestamp
                    // is still reset below.
                    if (SdkManager.getInstance().isInitSuccess()) {
                        //未进入开屏，且应用退后台已超过最大时间，
                        if (isBackgroundTimeout() && !loading) {
                            // Uses the application context, so startSplash does not override the
                            // transition.
                            startSplash(app, getBackgroundSplashCode());
                        }
                    }
                    // Reset on every foreground, so the next check needs a fresh ON_STOP.
                    lastBackgroundTime = 0;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // ProcessLifecycleOwner sends ON_STOP with a short delay after the last
                    // activity stops, so this time is slightly later than the moment the user
                    // left.
                    lastBackgroundTime = System.nanoTime();
                }
            });
        }
    }

    /**
     * Each callback gets onFinish once and is then removed, so callbacks are one-shot.
     */
    public void finishSplash(int finish) {
        // Cleared first, so a new background splash can start as soon as this one ends.
        loading = false;
        // Code 4 comes from the timeout message itself, which has already been delivered.
        if (finish != 4) {
            cancelTimeout();
        }
        // Removing through the iterator drops each callback right after its onFinish without a
        // ConcurrentModificationException.
        Iterator<SplashCallback> iterator = callbacks.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            SplashCallback callback = iterator.next();
            callback.onFinish(finish);
            iterator.remove();
        }
    }

    public void setIntercept(SplashIntercept intercept) {
        // Null clears the intercept, and then every code is allowed.
        this.intercept = intercept;
    }

    public void loadSplash(Activity activity, ViewGroup container, String code, boolean isOtherSplash) {
        // The public entry always makes a first attempt, with no backup channel.
        loadSplash(activity, container, code, null, isOtherSplash);
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void init(Application app) {
        // No config is passed, so only a stored config or the defaults apply.
        init(app, (SplashConfig) null);
    }

    public void showSplashOn(Activity activity, ViewGroup group, String code) {
        // Loads into the given group with isOtherSplash set to true in the request.
        loadSplash(activity, group, code, true);
    }

}
