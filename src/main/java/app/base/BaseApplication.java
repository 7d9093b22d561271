/*
 * An abstract Application base class that subclasses configure by overriding hooks:
 * createSdkConfig is required, and the other hooks default to null, false or true. onCreate
 * registers the shared services, checks the signature, and then branches on the process. The main
 * process initializes the SDK, splash, image loader and module finder, and some of these steps
 * depend on privacy agreement. Other processes run androidx Startup discovery, and the ":channel"
 * process also starts the services. Every process then suppresses the hidden-API warning, loads
 * tabs and may register float-window callbacks. The lazily built sdkConfig is shared by onCreate
 * and initSdkInfo.
 */
package app.base;

import app.ad.bridge.impl.AdLoaderBridge;
import app.service.AccountService;
import app.service.AdService;
import app.service.ApiService;
import app.service.AppInfoService;
import app.service.ConfigService;
import app.service.PayService;
import app.service.ServiceManager;
import app.service.ThirdPartyService;
import app.service.VideoService;
import app.web2.AppUrlConfig;
import app.web2.HttpRequestService;
import app.web2.LoginManager;
import app.web2.SdkInfoProvider;
import app.web2.VideoCacheProvider;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.base.activity.PrivacyActivity;
import app.base.activity.SplashConfig;
import app.base.activity.SplashManager;
import app.ads.loader.ImageLoaderImpl;
import app.base.manager.SdkManager;

import app.util.SignatureChecker;
import app.util.AppUtils;
import app.util.ApplicationInitializer;

import app.settings.CompletionListener;
import app.settings.SdkConfig2;

import app.module.ModuleManager;
import app.module.PageConfig;

import floatwindow.FloatWindowListener;
import floatwindow.FloatWindowManager;

import app.service.ModuleService;

import com.bumptech.glide.request.target.ViewTarget;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class BaseApplication extends Application {

    public final String TAG = "vvhnvyr1";
    /**
     * Cache for createSdkConfig's result, filled by the first getSdkConfig call and reused
     * afterwards.
     */
    private SdkConfig2 sdkConfig;
    /**
     * Assigned in onCreate right after the Glide tag setup, so it is null before onCreate runs.
     */
    public static BaseApplication instance;

    public SdkConfig2 getSdkConfig() {
        // If createSdkConfig returns null, the next call tries again rather than caching the null.
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * When this returns true, which is the default, onCreate calls SdkManager.initSdk in the main
     * process after initWithConfig.
     */
    public boolean shouldInitSdk() {
        return true;
    }

    /**
     * Gates both initServices and initSdkInfo, so with the default false the ":channel" process
     * only gets notifyPrivacyConfirm.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public boolean isLogEnabled() {
        return false;
    }

    /**
     * Must not return null, because onCreate calls config.getLanguage immediately and would throw.
     */
    public abstract SdkConfig2 createSdkConfig();

    /**
     * Passed unchanged to SdkManager.setCompletionListener, including the null default.
     */
    public CompletionListener createStatConfig() {
        return null;
    }

    /**
     * Handed to AppUrlConfig.setActivityClass in registerServices.
     */
    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public int getThemeResId() {
        return 0;
    }

    /**
     * Passed to loadTabsAsync in every process, not only the main one.
     */
    public List<PageConfig> createExtraModules() {
        return null;
    }

    public FloatWindowListener createCustomConfig() {
        return null;
    }

    /**
     * Used only by the main process, through SplashManager.init.
     */
    public SplashConfig createModuleConfig() {
        return null;
    }

    public ModuleManager.ModuleFinder createInitCallback() {
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // From Android 9, WebView refuses to share one data directory across processes, so every
        // non-main process gets its own suffix, which is its process name.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Glide requires the tag id to be set before any request targets a view, so this runs
        // first.
        ViewTarget.setTagId(R.id.glideTag);
        instance = this;
        SdkConfig2 config = getSdkConfig();
        // Runs in every process before the process branch, so the services are registered before
        // anything below looks them up.
        registerServices(config);
        SignatureChecker.verifySignature(getApplicationContext(), config.getLanguage());
        // Read once, this flag controls notifyPrivacyConfirm and initApplication in the main
        // process only.
        boolean hasAgreePrivacy = PrivacyActivity.hasAgreed(this);
        if (AppUtils.isMainProcess(this)) {
            initServices();
            if (hasAgreePrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            SdkManager.getInstance().initWithConfig(this, config);
            SdkManager.getInstance().setCompletionListener(createStatConfig());
            if (shouldInitSdk()) {
                SdkManager.getInstance().initSdk(this);
            }
            if (hasAgreePrivacy) {  // 如果已同意协议，则初始化
                ApplicationInitializer.initApplication(this);
            }
            // 初始化 闪屏配置
            SplashManager.getInstance().init(this, createModuleConfig());
            // 初始化 QfqImageUtil
            QfqImageUtil.init(new ImageLoaderImpl());
            ModuleManager.ModuleFinder initCallback = this.createInitCallback();
            // A null finder is replaced by one that returns null for every name, so ModuleManager
            // always gets a non-null finder.
            if (initCallback == null) {
                initCallback = name -> null;
            }
            ModuleManager.getInstance().setModuleFinder(initCallback);
        } else {
            String processName = AppUtils.getCurrentProcessName(this.getApplicationContext());
            // Unlike the main process, this process confirms privacy without checking agreement.
            if (processName.endsWith(":channel")) {
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // discoverAndInitialize is called through reflection so that manifest-declared
            // initializers also run in this process. Any failure is only printed.
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                // 通过反射调用 discoverAndInitialize
                Method discoverMethod = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverMethod.setAccessible(true);
                discoverMethod.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Disable hidden api policy dialogs
        disableHiddenApiWarning();
        // 加载 tabs
        ModuleManager.getInstance().loadTabsAsync(getApplicationContext(), createExtraModules());

        FloatWindowListener customConfig = createCustomConfig();
        // With a null config, no float-window activity callbacks are registered.
        if (customConfig != null) {
            FloatWindowManager.getInstance().registerActivityCallbacks(this, customConfig);
        }

    }

    /**
     * Creates the app's service implementations and registers them, with the app config, in ServiceManager, where
     * every part looks them up.
     */
    private void registerServices(SdkConfig2 config) {
        ServiceManager services = ServiceManager.getInstance();
        // init and setAppConfig come before any registerService call.
        services.init(this);
        services.setAppConfig(config);
        AppUrlConfig urlConfig = new AppUrlConfig();
        // Pages opened through ThirdPartyService show in the app's main web screen.
        urlConfig.setActivityClass(getMainActivityClass());
        services.registerService(ThirdPartyService.class, urlConfig);
        // Each interface class maps to one implementation and is later looked up by that class.
        services.registerService(AccountService.class, new app.web2.UserManager());
        services.registerService(ConfigService.class, new app.web2.ConfigManager());
        services.registerService(ApiService.class, new HttpRequestService());
        services.registerService(PayService.class, new LoginManager());
        services.registerService(AppInfoService.class, new SdkInfoProvider());
        services.registerService(VideoService.class, new VideoCacheProvider());
        services.registerService(AdService.class, new AdLoaderBridge());
    }

    /**
     * Sets the SDK info first and then adds ModuleService. Both steps are skipped when
     * isSdkEnabled is false.
     */
    public void initServices() {
        if (!isSdkEnabled()) {
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new ModuleService());
    }

    /**
     * Repeats the isSdkEnabled check, so a direct caller is gated too, not only initServices.
     */
    public void initSdkInfo() {
        if (!isSdkEnabled()) {
            return;
        }
        // Builds a QfqSdkInfo from config fields and hands it to QfqService as the current SDK
        // info.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig2 sdkConfig = getSdkConfig();
        sdkInfo.setAppId(sdkConfig.getAppId());
        sdkInfo.setAppName(sdkConfig.getAppKey());
        sdkInfo.setDebug(sdkConfig.isDebug());
        sdkInfo.setLogEnabled(sdkConfig.isCacheEnabled());
        sdkInfo.setCustomConfig(sdkConfig.getExtras());

        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    public static String marker(double value, long seed, boolean flag) {
        return "aqtvuuif";
    }

    /**
     * Two independent try blocks, so a failure in the first does not skip the second.
     */
    private void disableHiddenApiWarning() {
        try {
            // Makes the String constructor of PackageParser$Package accessible. Errors are printed
            // and ignored.
            Class<?> declaredClass = Class.forName("android.content.pm.PackageParser$Package");
            declaredClass.getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Fetches the current ActivityThread and sets its mHiddenApiWarningShown flag to true,
            // so the warning counts as already shown.
            Class<?> vmRuntimeClass = Class.forName("android.app.ActivityThread");
            Method getRuntime = vmRuntimeClass.getDeclaredMethod("currentActivityThread");
            getRuntime.setAccessible(true);
            Object vmRuntime = getRuntime.invoke(null);
            Field field = vmRuntimeClass.getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);
            field.setBoolean(vmRuntime, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
