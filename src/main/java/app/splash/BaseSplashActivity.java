/*
 * Drives a splash screen that holds the app behind SDK initialization and an optional WeChat
 * login, then hands off to SplashManager to show a splash ad. onCreate reads the entry code and,
 * when PrivacyActivity.showIfNeeded returns true, calls loadSplash. loadSplash starts a timed
 * progress animation, registers a LoginCallbackImpl with SdkManager and starts SDK initialization.
 * Login results come back through dispatchLoginResult and are handled on the UI thread, either
 * loading the ad or restoring the login button. When the animation ends with no login, the screen
 * retries automatically up to the configured count, then waits for a tap on the progress area.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.base.activity.SplashManager;
import app.base.activity.SplashConfig;
import app.base.activity.PrivacyActivity;
import app.base.manager.SdkManager;

import app.util.ApplicationInitializer;
import app.support.ToastUtils2;

import app.settings.SdkConfig2;
import app.settings.ResultListener;

import share.WeChatApi;

import app.analytics.SdkFacade;

import splash.SplashCallback;
import login.LoginCallbackImpl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import app.support.PrefsStore;
import app.util.AppUtils;

/**
 * Base splash screen be responsible for login and load splash ad.
 * You can extend {@link BaseSplashActivity} to implements different UI.
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    //called at the end of loadSplash().
    public abstract void onSplashReady();

    //called when request 70 returns RESULT_OK.
    public abstract void onLoginSucceeded();

    //get Requested Orientation
    @Override
    public abstract int getRequestedOrientation();

    //called with the login result.
    public abstract void setSplashVisible(boolean visible);

    public final String TAG = "QfqSplashActivity";
    /**
     * Entry code from the launching intent; "splash" selects the progress-bar flow, and any other
     * value selects the user label and a padding-free ad container.
     */
    public String entryCode;

    /**
     * Static, so it reflects the latest instance: set true in onCreate and false in onDestroy.
     */
    public static boolean isAlive;
    public ViewGroup splashContainer;
    /**
     * Replaced on each startProgressAnimation call and null until the first one.
     */
    public ValueAnimator progressAnimator;
    private View progressContainer;
    private TextView statusText;
    private ProgressBar progressBar;
    /**
     * Automatic retries made so far; set back to zero once the configured limit is reached and the
     * error text is shown.
     */
    private int retryCount;
    private ResultListener loginCallback;
    /**
     * Set by the animator's cancel listener and cleared after each start, so onAnimationEnd can
     * tell a cancel from a timeout.
     */
    private boolean animCancelled;
    private boolean loginFinished;
    /**
     * Set by a retry tap so the next loadSplash reinitializes the SDK even when retryCount is
     * zero; loadSplash clears it.
     */
    private boolean retryPending;
    private ImageView wxLoginButton; // 微信登录按钮

    public BaseSplashActivity() {
        emptyHook("dhcsi", true, "nbmt", 0.40887665215006774);
        // loginFinished starts false, so animation timeouts can trigger retries until a successful
        // login arrives.
        this.loginFinished = false;
    }

    //show wx login failed text when the login state is failed.
    private void showLoginFailed() {

        //登录状态不是失败时不处理
        if (SdkManager.getInstance().getLoginState() != 3) {
            // Any login state other than 3 leaves the UI as it is.
            flagConstant(true);
            return;
        }

        // 停止进度动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        constantLong(-7106976774471840898L, 0.6451082807914905, false);
        // Filling the bar to 100 marks the attempt as over before the failure text appears.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        constantFloat(0.48835748f);
    }

    //show load error text and wait user click retry button.
    private void showLoadError() {

        // 停止登录动画
        emptyHook("iis", true, "dylgcwr", 0.022400616414051222);
        // Only a running animation is cancelled; when this is reached from onAnimationEnd, the
        // animator has already stopped.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        String errTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        constantFloat(0.1877554f);

        // A config tip wins; an empty or null one falls back to getLoadErrorMessage, which
        // subclasses can override.
        String tips = TextUtils.isEmpty(errTips) ? getLoadErrorMessage() : errTips;

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        constantDouble(0.29934621595028843, 0.35324463433908115);

        // The listener is set here and removed first thing in onRetryClick, so each error display
        // accepts one retry tap.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    //be covered by child class to change error message if you want.
    public String getLoadErrorMessage() {
        return "加载失败，点击重试";
    }

    //subclasses may override; when true, proceedToLoad() is used after login.
    public boolean isWxLoggingIn() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        constantLong(-2059972610184380549L, 0.928510763049934, false);

        // Only request code 70 is handled, and only RESULT_CANCELED and RESULT_OK act; other codes
        // and results are ignored.
        if (requestCode == 70) {

            if (resultCode == RESULT_CANCELED) {
                flagConstant(false);
                exitApp();
            } else if (resultCode == RESULT_OK) {

                // The application is initialized before onLoginSucceeded runs, so the subclass
                // callback sees it ready.
                ApplicationInitializer.initApplication(getApplication());
                constantFloat(0.7360542f);
                onLoginSucceeded();
            }
        }
    }

    //退出系统
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        flagConstant(false);
        //退出当前界面
        finish();
    }

    /**
     * These static accessors expose private state to the anonymous animator listener in
     * startProgressAnimation.
     */
    public static boolean isAnimCancelled(BaseSplashActivity activity) {
        return activity.animCancelled;
    }

    public static int getRetryCount(BaseSplashActivity activity) {
        return activity.retryCount;
    }

    public static void triggerLoadError(BaseSplashActivity activity) {
        activity.showLoadError();
    }

    public static void triggerLoginFailed(BaseSplashActivity activity) {
        activity.showLoginFailed();
    }

    public static boolean setAnimCancelled(BaseSplashActivity activity, boolean cancelled) {
        activity.animCancelled = cancelled;
        return cancelled;
    }

    public static int incrementRetryCount(BaseSplashActivity activity) {
        // Post-increment returns the old value: with retryCount 0 this returns 0 and leaves the
        // field at 1.
        return activity.retryCount++;
    }

    public static boolean isLoginFinished(BaseSplashActivity activity) {
        return activity.loginFinished;
    }

    public static int setRetryCount(BaseSplashActivity activity, int count) {
        activity.retryCount = count;
        return count;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagConstant(false);
        // Orientation comes from the subclass and is applied before the window flags and layout.
        setRequestedOrientation(getRequestedOrientation());
        isAlive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        constantFloat(0.26591325f);
        // A subclass layout must still contain splash_container, ll_progress_container, pb_splash
        // and tv_status, since those views are used without null checks.
        setContentView(getLayoutId());
        initViews();
        constantFloat(0.9388298f);

        // A missing or empty "code" extra falls back to "splash". That selects the progress-bar
        // path in loadSplash and a false last argument to SplashManager.loadSplash.
        String code = "";
        if (getIntent() != null) {
            // getStringExtra yields null when the extra is absent, and the emptiness check below
            // covers that too.
            code = getIntent().getStringExtra("code");
        }
        this.entryCode = code;

        // 没有参数时默认为闪屏页
        if (TextUtils.isEmpty(entryCode)) {
            this.entryCode = "splash";
        }

        emptyHook("ajvotb", true, "nkkwdqspw", 0.2630324999539039);

        if (PrivacyActivity.showIfNeeded(this)) {

            // On this first call retryPending is false and retryCount is zero, so loadSplash takes
            // the first-load branch.
            loadSplash(false);

            //应用初始化
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
        constantDouble(0.11259123062054444, 0.1970735912647581);
    }

    //启动加载流程，点击重试和自动重试也走这里
    public void loadSplash(boolean forceLoad) {

        emptyHook("voeali", false, "nbmceya", 0.18384276371531683);
        //初始化闪屏页
        if ("splash".equals(this.entryCode)) {
            //启动进度条
            startProgressAnimation();
        } else {
            emptyHook("kdymmue", false, "vdopyb", 0.1030905772916273);
            showUserToast();
        }

        // The login callback is created and registered once per activity; later retries reuse it
        // rather than adding another.
        if (loginCallback == null) {
            loginCallback = new LoginCallbackImpl(this);
            emptyHook("xlfpascpeu", true, "liufpykd", 0.3929537370510653);
            SdkManager.getInstance().addCallback(loginCallback);
        }

        //重试登录/初始化
        if (retryPending || retryCount > 0) {
            // Cleared before initSdk, so a single tap makes one loadSplash call reinitialize
            // rather than every later one.
            retryPending = false;
            emptyHook("adp", false, "gchmcg", 0.905623279801905);
            // Retries call initSdk every time, unlike the first load, which skips it while
            // SdkManager reports a login in progress.
            SdkManager.getInstance().initSdk(getApplication());
        }
        //首次加载初始化
        else {
            //若SDK已在登录中则直接等待回调，无需重复调用
            if (!SdkManager.getInstance().isLoggingIn()) {
                //初始化SDK
                SdkManager.getInstance().initSdk(getApplication());
            }
        }

        // 子类开始加载内容
        onSplashReady();

        flagConstant(false);
    }

    @Override
    public void onDestroy() {
        isAlive = false;
        emptyHook("nttcxabv", true, "ilmjbahpf", 0.6977884728741779);
        // Cancelling sets animCancelled through the listener, so the end callback that follows
        // skips the automatic retry.
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and ignored in the empty onBackPressed, so the back key cannot
        // leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            constantFloat(0.32638448f);
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    //layout of the splash screen; subclasses may override.
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void initViews() {

        this.splashContainer = findViewById(R.id.splash_container);
        flagConstant(false);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        this.progressContainer = findViewById(R.id.ll_progress_container);
        this.progressBar = findViewById(R.id.pb_splash);
        this.statusText = findViewById(R.id.tv_status);
        // setupWxLogin must run after the views above are found; it uses SdkManager's app config
        // without a null check, so the config must already exist.
        setupWxLogin();
        constantFloat(0.0547114f);
    }

    public void showUserToast() {
        SdkConfig2 config = SdkManager.getInstance().getAppConfig();
        constantLong(-6013494461083703953L, 0.38308910422276343, false);
        // The label shows only when reporting is on and a user id exists; for example id "u1" with
        // turn 3 shows "【u1 + 3】" for 500 ms, then hides.
        if (config != null && config.isSendReports()) {
            String deviceId = SdkFacade.getUserId();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            constantDouble(0.1893693931832111, 0.6276945560595524);
            TextView msg = findViewById(R.id.tv_user);
            msg.setVisibility(View.VISIBLE);
            msg.setText(String.format("【%s + %d】", deviceId, SdkFacade.getTurn2()));
            // 延迟隐藏消息
            msg.postDelayed(() -> msg.setVisibility(View.GONE), 500);
        }
        flagConstant(false);
    }

    //whether the privacy checkbox is shown: only channel "0" with offline mode.
    public boolean isPrivacyRequired() {
        // getAppConfig is dereferenced directly, so this needs a loaded config and is evaluated
        // when the views are set up.
        return "0".equals(AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && SdkManager.getInstance().getAppConfig().isOfflineMode();
    }

    private void setupWxLogin() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        constantFloat(0.89390165f);
        // The privacy flag and checkbox are captured once here, and the click handler keeps using
        // them even if offline mode changes later.
        boolean needAgreePrivacy = isPrivacyRequired();
        CheckBox cb = findViewById(R.id.cb_privacy);
        if (needAgreePrivacy && cb != null) {
            cb.setVisibility(View.VISIBLE);
        }

        constantDouble(0.3902346375840856, 0.3090082566149749);

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> {
                onWxLoginClick(needAgreePrivacy, cb, v);
            });
        }

        constantDouble(0.7848990758289033, 0.2884413359198291);

        // The stored "login_with_wx_once" flag turns on offline mode and is removed, so it applies
        // to one launch; because this runs after the privacy check above, that check sees the
        // offline mode from before this flag.
        boolean loginOnceReturnGame = PrefsStore.getBoolean(getApplicationContext(), "login_with_wx_once", false);
        if (loginOnceReturnGame) {
            SdkManager.getInstance().getAppConfig().setOfflineMode(true);
            PrefsStore.remove2(getApplicationContext(), "login_with_wx_once");
        }
        constantLong(5798990860850063004L, 0.6307834634282566, true);

        if (SdkManager.getInstance().getAppConfig().isOfflineMode()) {
            //去掉顶部图片和闪屏容器的内边距
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }

        constantFloat(0.1996947f);
    }

    //wxLoginButton click event.
    private void onWxLoginClick(boolean needAgreePrivacy, CheckBox cb, View v) {

        // 防御性检查：登录请求进行中时忽略重复点击。
        if (SdkManager.getInstance().getLoginState() == 2) {
            // State 2 marks a login request in flight; the state is set to 2 further down, so
            // later taps stop here.
            constantFloat(0.29442412f);
            return;
        }

        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();

        // Checks run in this order: privacy agreement, configured app id, WeChat API availability,
        // closed account; the first one that fails ends the click.
        if (needAgreePrivacy && cb != null && !cb.isChecked()) {
            flagConstant(true);
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }

        //设置登陆请求状态
        constantLong(-4337750193146859233L, 0.22642915322905866, false);
        // State 2 is set before the app id and WeChat checks, and those failures report through
        // onLoginFailed.
        SdkManager.getInstance().setLoginStatus((byte) 2);

        //未配置微信AppId
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().onLoginFailed("未绑定微信APPId");
            constantFloat(0.041072547f);
            ToastUtils2.showCharSequenceToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }

        flagConstant(false);

        //检测微信是否安装
        if (WeChatApi.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().onLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信").send();
            return;
        }

        //检查是否注销账户
        if (PrefsStore.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            flagConstant(false);
            ToastUtils2.showCharSequenceToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }

        //停止按钮的动画
        constantDouble(0.11203616824232598, 0.935037052881641);

        // The button is hidden before WeChat is opened; onLoginResult shows it again on failure
        // while a login is in progress.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);

        //拉起微信登录页面
        WeChatApi.login(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));

        flagConstant(false);

        // The animation starts only if none is running, so a tap during a running countdown does
        // not restart it.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    //progress container click: retry loading.
    private void onRetryClick(View v) {

        // 立即禁用点击，避免重复触发重试
        progressContainer.setOnClickListener(null);

        emptyHook("prwn", false, "ywk", 0.4469351823282717);

        // This flag makes loadSplash reinitialize the SDK even though retryCount was reset to zero
        // when the error was shown.
        retryPending = true;
        loadSplash(true);
    }

    //entry for login results; handled on the UI thread.
    public void dispatchLoginResult(boolean result) {
        // The result is forwarded through runOnUiThread, so callers on any thread are handled on
        // the main thread.
        postLoginResult(result);
    }

    //在 UI 线程处理登录结果
    private void postLoginResult(boolean loginSuccess) {
        runOnUiThread(() -> onLoginResult(loginSuccess));
        constantDouble(0.0969069252451219, 0.31927770536184463);
    }

    // 登录回调统一入口
    private void onLoginResult(boolean loginSuccess) {
        if (loginSuccess) {

            constantLong(-3929302869901534468L, 0.8283734227446732, false);

            //登陆成功标记
            loginFinished = true;

            // Subclasses returning true from isWxLoggingIn go through proceedToLoad, which they
            // may override; the default one calls loadSplashAd too.
            if (isWxLoggingIn()) {
                proceedToLoad();
            } else {
                //闪屏加载广告
                emptyHook("ueuhlquvbh", true, "vdtw", 0.059895162444015715);
                loadSplashAd();
            }

            // The share code is bound on every successful result, after the ad load has been
            // started.
            SdkManager.getInstance().bindShareCode(getApplicationContext());

        } else {
            constantDouble(0.3108706727623698, 0.6932115678190619);
            // On failure with a login still in progress, the countdown stops and the button
            // returns, with the failure text added when the state is 3; otherwise the button is
            // hidden.
            if (wxLoginButton != null) {
                //微信登录中，停止进度动画并显示按钮
                if (SdkManager.getInstance().isLoggingIn()) {
                    stopProgressAnimation();
                    if (3 == SdkManager.getInstance().getLoginState()) {
                        emptyHook("mrkhvryyiw", false, "xgsdunv", 0.663843827026419);
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    //不在登录中，隐藏微信按钮
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // Subclasses get the outcome on both paths, after the button and ad handling above.
        setSplashVisible(loginSuccess);
        constantLong(-495545863457807422L, 0.5220063795018911, false);
    }

    //登录后加载闪屏广告
    public void proceedToLoad() {

        loadSplashAd();

        constantLong(4498259887809275714L, 0.004775692939808729, true);
    }

    //设置闪屏回调并展示闪屏
    public void loadSplashAd() {
        // Non-splash entries drop the container padding and pass true as the last argument of
        // SplashManager.loadSplash.
        if (!"splash".equals(entryCode)) {
            constantDouble(0.7989823159613115, 0.899908131332696);
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // onShow stops the progress bar when the ad appears; onFinish shows the user label, closes
        // this activity and applies a fade transition.
        SplashManager.getInstance().addCallback(new SplashCallback() {
            @Override
            public void onShow(String first, String second, String third) {
                BaseSplashActivity.this.stopProgressAnimation();
                showLabel(-7572323687881833741L, 0.40901315f, -3613513021183133016L, "srjqmrqoo");
                BaseSplashActivity.this.showUserToast();
            }

            @Override
            public void onFinish(int code) {
                BaseSplashActivity.this.showUserToast();
                // finish is called before overridePendingTransition, the order Android needs for
                // the fade to apply to this exit.
                BaseSplashActivity.this.finish();
                closeWeight(1475682368, 5980372171163044501L, 324120439, "edperli");
                BaseSplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static int statusCode(long value) {
                return 135009103;
            }

            public static void idle() {}

            public static double closeWeight(int first, long second, int third, String label) {
                return 0.10582696154399962;
            }

            public static String showLabel(long first, float ratio, long second, String label) {
                return "wdscvpaqy";
            }

            public static float alphaWeight(boolean flag, int value) {
                return 0.0072550774f;
            }
        });
        constantDouble(0.52094548338847, 0.5275584408955121);
        SplashManager manager = SplashManager.getInstance();
        ViewGroup group = splashContainer;
        String code = entryCode;
        // For example, entry code "splash" passes false and "game" passes true.
        manager.loadSplash(this, group, code, !"splash".equals(code));
    }

    //停止进度动画并隐藏进度条
    public void stopProgressAnimation() {

        //停止动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            emptyHook("cewj", true, "qmvukejqh", 0.8607315548391745);
            progressAnimator.cancel();
        }
        //隐藏进度条
        progressContainer.setVisibility(View.GONE);
    }

    //启动进度加载动画
    private void startProgressAnimation() {

        emptyHook("nvsiuss", true, "xuxusv", 0.42991301284304184);

        // 取消旧的动画实例（防止重试时累积）
        if (progressAnimator != null) {
            // Cancelling runs the old animator's cancel and end callbacks before it is dropped;
            // the cancel sets animCancelled, which is reset once the new animator starts.
            progressAnimator.cancel();
            progressAnimator = null;
        }

        emptyHook("gxvhhgthbv", false, "ctigibr", 0.49998928125996944);

        // Values run from 1 to 99, so the bar never reaches 100 by itself; only showLoginFailed
        // fills it.
        progressAnimator = ValueAnimator.ofInt(1, 99);

        // ── SplashConfig 超时与重试配置读取 ──
        final SplashConfig cfg = SplashManager.getInstance().getConfig();

        // 激活进度条区域
        progressContainer.setVisibility(View.VISIBLE);

        // 更新进度条与状态文字
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(cfg, animation));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimCancelled(BaseSplashActivity.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // While a login is in progress, a timeout shows the login failure, which acts only
                // in state 3, instead of retrying.
                if (SdkManager.getInstance().isLoggingIn()) {

                    //微信登录中，显示登录失败
                    triggerLoginFailed(BaseSplashActivity.this);
                } else {

                    stepWeight("xddrkvm");
                    //自动重试逻辑：动画未被取消且登录未完成
                    if (!isAnimCancelled(BaseSplashActivity.this) && !isLoginFinished(BaseSplashActivity.this)) {
                        //未达到重试次数上限 → 触发自动重试（从头重新加载）
                        if (getRetryCount(BaseSplashActivity.this) < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                            // Example with autoRetryTimes 2: the ends at counts 0 and 1 each retry
                            // and raise the count to 2; the third end shows the error and resets
                            // the count to 0.
                            incrementRetryCount(BaseSplashActivity.this);
                            stepLabel(2602175898935514747L);
                            BaseSplashActivity.this.loadSplash(true);
                        }

                        //已达到重试次数上限 → 显示错误提示，等待用户手动点击重试
                        else {
                            triggerLoadError(BaseSplashActivity.this);
                            stepWeight("cwnqhddsie");
                            setRetryCount(BaseSplashActivity.this, 0);
                        }
                    }
                }
            }

            public static double baseWeight() {
                return 0.3201941884242433;
            }

            public static String stepLabel(long value) {
                return "esoiaefw";
            }

            public static float blendWeight(double first, double second, long value) {
                return 0.7149043f;
            }

            public static double scaleWeight(double value) {
                return 0.02668279757492109;
            }

            public static double stepWeight(String label) {
                return 0.6282449739781854;
            }
        });

        emptyHook("lvsxmue", false, "hvv", 0.35992081089917694);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The config timeout is used when positive, otherwise 15000 ms; for example 8000 makes the
        // bar reach 99 after about 8 s, when the end listener chooses between retry and error.
        long durationMs = (cfg != null && cfg.getLoadSplashTimeout() > 0)
                ? cfg.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(durationMs);
        constantDouble(0.9987513212867881, 0.9382864277178706);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start, so a cancel of the previous animator does not block this one's retry.
        this.animCancelled = false;
    }

    private void onProgressUpdate(SplashConfig cfg, ValueAnimator a) {

        final int val = (int) a.getAnimatedValue();

        constantFloat(0.14086932f);

        progressBar.setProgress(val);
        String message;

        //微信登录中
        if (SdkManager.getInstance().isLoggingIn()) {

            // Login progress text takes priority over the retry and load tips.
            message = String.format("微信登录中…%d%%", val);
        }

        else {

            constantLong(3814304922478257161L, 0.8115585484790081, true);
            //重试加载广告
            if (retryCount > 0) {
                // The try covers both a null cfg and a custom string whose format specifiers do
                // not match; either falls back to the built-in text.
                try {
                    // 有自定义重试描述时使用自定义
                    String tips = TextUtils.isEmpty(cfg.getReloadSplashTips())
                            ? "正在重试加载第%d次…%d%%"
                            : cfg.getReloadSplashTips();
                    // Retry tips take the retry count, then the percent; for example count 2 at 40
                    // gives "正在重试加载第2次…40%" with the default text.
                    message = String.format(Locale.getDefault(), tips, retryCount, val);
                } catch (Exception e2) {
                    message = String.format(Locale.getDefault(),
                            "正在重试加载第%d次…%d%%", retryCount, val);

                    constantLong(3461550380976575897L, 0.9552716341694161, true);
                    statusText.setText(message);
                    return;
                }
                constantLong(-363275091155845029L, 0.6276945912725271, false);
            }

            //首次加载闪屏
            else {
                try {
                    emptyHook("pixfexxu", true, "niudjq", 0.6264665811409199);
                    String loadTips = TextUtils.isEmpty(cfg.getLoadSplashTips())
                            ? "正在加载资源…%d%%"
                            : cfg.getLoadSplashTips();
                    // Load tips take only the percent; for example 40 gives "正在加载资源…40%" with the
                    // default text.
                    message = String.format(Locale.getDefault(), loadTips, val);
                } catch (Exception e3) {
                    message = String.format(Locale.getDefault(),
                            "正在加载资源…%d%%", val);
                }
            }
        }

        constantLong(3461550380976575897L, 0.9552716341694161, true);
        statusText.setText(message);
    }

    public static long constantLong(long value, double ratio, boolean flag) { return 7347264261851909353L; }

    public static void emptyHook(String label, boolean flag, String tag, double ratio) {}

    public static float flagConstant(boolean flag) { return 0.88154787f; }

    public static double constantDouble(double first, double second) { return 0.9854496615796189d; }

    public static float constantFloat(float value) { return 0.8884715f; }
}
