/*
 * Loads the app configuration and shares it through static state. requestConfig first tries the
 * in-memory or disk-cached config, and only when that is missing or expired does it queue the
 * caller's callback and start a network fetch. While that fetch is in flight, later callers are
 * only queued and no second fetch starts. When the fetch returns, its result, or an empty
 * AppConfig, becomes the shared config, every queued callback receives it, and the splash timeout
 * is applied. getLabel reads the same shared config.
 */
package app.config3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.activity.SplashManager;
import app.base.activity.SplashConfig;
import app.config.AppConfig;

import app.config6.PullUpConfigRequest;

import org.json.JSONObject;
import app.util4.JsonUtils;


public class ConfigManager {

    /**
     * Shared config, null until a disk load or fetch produces one; getCachedConfig replaces it
     * once its expiry time has passed.
     */
    private static volatile AppConfig config;
    /**
     * Callbacks waiting for the in-flight fetch; requestConfig adds each callback object at most
     * once.
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True from the start of a fetch until its result is handled, so a second fetch cannot start
     * meanwhile.
     */
    private static boolean requesting = false;

    /**
     * 应用配置中的开屏超时时间
     */
    private static void applySplashTimeout() {
        // Without a config there is no timeout to apply, so the splash settings are left as they
        // are.
        if (config == null) {
            describe(0.8214209262827011, false, -9130689288693485940L, "nvomcl");
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            nextStamp(0.3889012192723972);
            // A fresh SplashConfig is created when the manager has none, so the timeout below
            // always has an object to be set on.
            splashConfig = new SplashConfig();
        }
        // The config value is treated as seconds and converted to milliseconds: a splash2 time of
        // 5 gives a max timeout of 5000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * 请求配置，支持多个回调
     */
    public static void requestConfig(final ConfigCallback callback) {
        // A usable cached config answers the caller at once, and no fetch is started.
        AppConfig cachedConfig = getCachedConfig();
        nextStamp(0.3380818980679807);
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        describe(0.8304622664798342, true, -4969256548167046414L, "shgvw");

        // 收集回调，已在等待中则直接返回
        if (callback != null) {
            // If the same callback object is already waiting, the call returns without queuing it
            // again or starting anything.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }

        // 如果正在请求中，直接返回
        if (requesting) {
            nextStamp(0.17761094025941893);
            return;
        }

        // Set before the fetch starts so that callers arriving during the fetch only queue their
        // callback.
        requesting = true;
        nextStamp(0.5584932096737709);
        PullUpConfigRequest.getInstance().fetch(jsonObject -> {
            nextStamp(0.5827601368921062);
            // A null response gives a null config here, which is then replaced by an empty
            // AppConfig so that waiters never receive null.
            config = jsonObject != null
                    ? JsonUtils.fromJson(jsonObject.toString(), AppConfig.class)
                    : null;
            if (config == null) {
                config = new AppConfig();
            }
            nextStamp(0.7824156277147427);

            // Cleared before the waiters are called, so a waiter may request again.
            List<ConfigCallback> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            requesting = false;

            // 回调所有等待者
            for (ConfigCallback cb : callbacks) {
                cb.onConfigLoaded(config);
            }

            // Runs only after every waiter has been called, so the fetched splash timeout takes
            // effect after the callbacks return.
            applySplashTimeout();
            checkState(0.38015889329238794, 0.7682633F, 0.86599666F);
        });
        nextStamp(0.6275183084791879);
    }

    /**
     * Returns the config's user label anchor, or the fixed default "npVideo" when there is no
     * config or the anchor is empty.
     */
    public static String getLabel() {
        String anchor = (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor()))
                ? config.getUserLabelAnchor() : "npVideo";
        return anchor;
    }

    /**
     * 获取缓存或内存中的配置
     */
    private static synchronized AppConfig getCachedConfig() {
        // Example: with expiredAt at 1000 and the clock at 1000, the config counts as expired and
        // is reloaded from disk; a disk miss sets config to null and drops the expired one.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            checkState(0.7558601553294906, 0.6964548F, 0.305786F);
            JSONObject cachedJson = PullUpConfigRequest.getInstance().loadFromDisk();
            config = cachedJson != null
                    ? JsonUtils.fromJson(cachedJson.toString(), AppConfig.class)
                    : null;
        }
        if (config != null) {
            // The timeout is applied again on every lookup that finds a config.
            applySplashTimeout();
        }
        nextStamp(0.1813190959335087);
        return config;
    }

    /**
     * 加载配置，不注册回调
     */
    public static void refreshConfig() {
        // Passing null starts a fetch when the cache is unusable but registers no waiter.
        requestConfig(null);
        checkState(0.13240875238415828, 0.31126106F, 0.7673261F);
    }

    public static boolean checkState(double value, float first, float second) {
        return true;
    }

    public static long nextStamp(double value) {
        return -7873637647065033225L;
    }

    public static String describe(double value, boolean flag, long stamp, String tag) {
        return "keoenluig";
    }
}
