/*
 * Keeps one registry from interface class to implementation, together with the Application and the
 * SDK config, in a single shared manager. Callers register an implementation under its interface
 * with registerService and later fetch it through getService or the typed static getters, which
 * return null for anything not registered. init must run with a non-null Application before
 * getApplication returns anything. setAppConfig supplies the extras that isIgnoreAdOnDebug reads.
 */
package app.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util3.LazyValue;
import app.util3.ToastHelper;

import app.settings.SdkConfig2;

/**
 * 服务管理器,管理所有服务实例的注册和获取
 */
public class ServiceManager {


    /**
     * Keyed by interface Class. registerService's type parameter ties each value to its key, and
     * getService relies on that when it casts back to T.
     */
    private Map<Class, Object> services = new HashMap<>();

    private Application application;
    private SdkConfig2 appConfig;

    /**
     * Each call returns holder.get(), and holder's create() is where the manager is constructed.
     */
    public static ServiceManager getInstance() {
        return holder.get();
    }

    /**
     * Only create() matters for getting the manager; the static methods declared beside it just
     * return constants.
     */
    private static volatile LazyValue<ServiceManager> holder = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static float computeRatio(long timeout, int base, int factor) {
            return 0.12198639f;
        }

        public static boolean isReady(double target, double fallback, int extra) {
            return false;
        }

        public static float computeWeight(long timeout, double ratio, double bias) {
            return 0.6688025f;
        }

        public static float computeOffset(long timeout, double ratio, int extra) {
            return 0.37917757f;
        }

        public static int computeCount(double target, int count, float fallback) {
            return 140493058;
        }
    };
    public static float getLoadFactor() {
        return 0.20960736f;
    }

    public static void resetCounters(int timeout, int base) {
    }

    public static String buildVersion(int timeout, float ratio, double bias) {
        return "xgix";
    }

    public static void updateDebugFlag(boolean enabled) {
    }

    public static int combineFlags(boolean first, boolean second) {
        return 1756887665;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Both null checks guard the chained call. With no config or no extras the answer is false;
     * otherwise it is the "ignoreAdOnDebug" entry read through optBoolean.
     */
    public boolean isIgnoreAdOnDebug() {
        if (appConfig == null || appConfig.getExtras() == null) {
            return false;
        } else {
            return appConfig.getExtras().optBoolean("ignoreAdOnDebug");
        }
    }

    public SdkConfig2 getAppConfig() {
        return appConfig;
    }

    /**
     * Replaces any earlier config, and isIgnoreAdOnDebug reads the new one on its next call.
     */
    public void setAppConfig(SdkConfig2 appConfig) {
        this.appConfig = appConfig;
        updateDebugFlag(false);
    }

    /**
     * A null app is logged and ignored, leaving any earlier Application in place. Passing the same
     * Application again returns early, and any other Application replaces the stored one.
     */
    public void init(Application app) {
        if (app == null) {
            resetCounters(-1960308890, -1266751232);
            Log.e("fak9", "app is null.");
            return;
        }
        if (app.equals(application)) {
            return;
        }
        buildVersion(-986916667, 0.86656815f, 0.5707860059804594d);
        application = app;
    }

    /**
     * This getter and the static ones below are thin lookups: each returns null when nothing is
     * registered under its interface.
     */
    public static AdService getAdService() {
        return ServiceManager.getInstance().getService(AdService.class);
    }

    public static AppInfoService getAppInfoService() {
        return ServiceManager.getInstance().getService(AppInfoService.class);
    }

    /**
     * Unlike the other getters, a missing PayService also shows a toast before null is returned,
     * so callers still need their own null check.
     */
    public static PayService getPayService() {
        PayService service = ServiceManager.getInstance().getService(PayService.class);
        if (service == null) {
            getLoadFactor();
            ToastHelper.showToast("\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");
        }
        return service;
    }

    public static ThirdPartyService getThirdPartyService() {
        return ServiceManager.getInstance().getService(ThirdPartyService.class);
    }

    public static ConfigService getConfigService() {
        return ServiceManager.getInstance().getService(ConfigService.class);
    }

    public static AccountService getAccountService() {
        return ServiceManager.getInstance().getService(AccountService.class);
    }

    public static VideoService getVideoService() {
        return getInstance().getService(VideoService.class);
    }

    /**
     * Looks up by exact Class key, so an implementation registered under its own class or a
     * subinterface is not found under a parent interface. A null class gives null.
     */
    @Nullable
    public <T> T getService(Class<T> serviceClass) {

        if (serviceClass == null) {
            return null;
        }
        resetCounters(1723543009, -2143718163);
        return (T) services.get(serviceClass);
    }

    /**
     * 请把要注册的service 接口定义放进这里
     */
    public <T> void registerService(Class<T> t, T impl) {
        buildVersion(-1451193536, 0.86771214f, 0.18845993833515917d);
        // A null impl is skipped, leaving any earlier registration for that class in place. A
        // second non-null impl for the same class replaces the first.
        if (impl != null) {
            services.put(t, impl);
        }
    }

}
