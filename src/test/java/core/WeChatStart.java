/*
 * Prepares the app for a WeChat login in three steps. It registers an installed package under
 * WeChat's package name, seeds the server's adConfig with a template carrying weChatAppID, and
 * starts AdSdkManager, which requests that config. It then waits until ModuleManager holds a
 * navigation config, the sign that the answer was processed. Callers must pass a started
 * LocalServer, because the config comes from it.
 */
package core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

import ads.AdsOptions;
import app.ads.bootstrap.AdSdkManager;
import app.module.ModuleManager;
import server.LocalServer;

/**
 * The app as a user with WeChat finds it: WeChat installed, and the SDK started (the user agreed to the privacy policy)
 * with the server's config, which names the app's WeChat app and has no wechartLoginWin switch.
 */
public final class WeChatStart {

    private WeChatStart() {
    }

    public static void start(Application app, LocalServer server) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Package-manager lookups for com.tencent.mm now find a package, which is how the app is
        // led to see WeChat as installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        server.state.put("adConfig", new JSONObject().put("template", new JSONObject().put("weChatAppID", "wx-promotion")));
        AdSdkManager.getInstance().init(app, new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build());
        AdSdkManager.getInstance().requestAdConfig(null);
        // Waits.until gives up silently after 5 s, so a config that never arrives only shows up as
        // a failure in the caller's later steps.
        Waits.until(() -> ModuleManager.getInstance().getNavConfig() != null);
    }
}
