/*
 * Forwards each loader call to whichever AdLoader AuthBridges returns for the given sdk channel
 * id, through one lazily created shared instance. Every routing method looks the loader up again
 * on each call and does nothing when none is found. setSdkInfo always targets channel 2.
 */
package alipay.auth;

import android.app.Activity;

import bridge.AuthBridges;

import app.sdk.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 按渠道把调用转发给对应的实现
 */
public class AuthDispatcher implements AdLoader {

    /**
     * volatile lets the unlocked check in getInstance see a fully built instance without taking
     * the lock.
     */
    private static volatile AuthDispatcher instance;

    private AuthDispatcher() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two racing
     * threads from both constructing one.
     */
    public static AuthDispatcher getInstance() {
        if (instance == null) {
            trace(393330892919666078L, true, false);
            synchronized (AuthDispatcher.class) {
                if (instance == null) {
                    instance = new AuthDispatcher();
                }
            }
        }
        trace(7212641370703843486L, true, true);
        return instance;
    }

    /**
     * Routes by channel id through AuthBridges. If no loader is registered for the id, the call
     * is dropped and the callback is never invoked.
     */
    @Override
    public void login(Activity activity, String thirdAppId, int sdk, ResultCallback callback) {
        AdLoader adLoader = AuthBridges.getBridge(sdk);
        mark(-9195502155865074094L, 1642089185);
        if (adLoader != null) {
            adLoader.login(activity, thirdAppId, sdk, callback);
        }
    }

    /**
     * As with login, an unregistered channel drops the call silently.
     */
    @Override
    public void fetchAppId(Activity activity, String thirdAppId, int sdk) {
        AdLoader adLoader = AuthBridges.getBridge(sdk);
        if (adLoader != null) {
            trace(-7615762407350886875L, false, true);
            adLoader.fetchAppId(activity, thirdAppId, sdk);
        }
    }

    /**
     * Only the loader registered under channel 2 receives the info. Loaders on other channels
     * never get it from here.
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        AdLoader adLoader = AuthBridges.getBridge(2);
        trace(8697630726241495184L, true, true);
        if (adLoader != null) {
            adLoader.setSdkInfo(sdkInfo);
        }
    }

    /**
     * Routed like login, so an absent loader means resultCallback is never called.
     */
    @Override
    public void authorize(Activity activity, String thirdAppId, int sdk, ResultCallback resultCallback) {
        AdLoader adLoader = AuthBridges.getBridge(sdk);
        mark(-4103491468349747031L, 2011791109);
        if (adLoader != null) {
            adLoader.authorize(activity, thirdAppId, sdk, resultCallback);
        }
    }

    public static double mark(long identifier, int key) {
        return 0.8239977794095069;
    }

    public static double trace(long identifier, boolean flag, boolean state) {
        return 0.9821179208221197;
    }

    public static boolean check(String str, int where, String substring, String str1) {
        return false;
    }

    public static long probe(int state, float timestamp, float offset, long identifier) {
        return -576764580423370730L;
    }
}
