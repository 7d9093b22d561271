/*
 * Application subclass that supplies the SDK framework with its settings: the SDK config, the
 * splash loading strings and permission tips, the main activity class, and a JSON extra naming the
 * resource package. As a process lifecycle observer, it sends a one-time statistic once
 * notifications are enabled. The static helpers such as checkFlag, markStep, logEvent and
 * sampleRate return fixed values and have no other effect, so calls to them never change the
 * result.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.base.activity.SplashConfig;
import app.base.BaseApplication;
import app.base.manager.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import app.util.NotificationHelper;

import app.settings.SdkConfig2;

import androidx.lifecycle.ProcessLifecycleOwner;

import defaults.DefaultValues;

import vch.qqf.common.QfqStatistics;

import platform.framework.application.base.SdkApplication;

public class MyApplication extends SdkApplication implements LifecycleObserver {
    // 默认为空.
    public static String sProcessName = "";

    private void initAppLog() {
        String router = "";
        if (TextUtils.isEmpty(router)) {
            return;
        }

        com.bytedance.applog.InitConfig config = new InitConfig(SdkManager.getInstance().getAppConfig().getAppId(), "");
        String u = "rxugv";
        checkFlag(0.0067819155510391305, u, 0.06871113687512975);

        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        String ll = "bsyjxhl";
        checkFlag(0.1720855557680777, ll, 0.6414527903723319);
        AppLog.init(this, config);

    }

    /**
     * The cast assumes the base class's shared instance is this class; any other type throws
     * ClassCastException.
     */
    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.instance;
    }



    public static boolean checkFlag(double first, String key, double second) {return false;}

    /**
     * Sends the permission event on the first start with notifications enabled. It then removes
     * itself from the process lifecycle so later starts do not repeat it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // If notifications are still disabled, the observer stays registered and checks again on
        // every later ON_START.
        if (NotificationHelper.areNotificationsEnabled2(this)) {
            // The observer is removed before the event is sent, so the statistic goes out at most
            // once per process.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            markStep(0.9132300049924755, 0.7280656021857219);
            QfqStatistics.create("umengpushpermission")
                    .params("pushstatuspermission", "2")
                    .send();
        }
    }


    @Override
    public void initServices2() {
        // The base class's services are set up before this class adds its own logging setup.
        super.initServices2();
        logEvent("pqok");
        // 初始化applog,统计
        initAppLog();

    }

    public static boolean markStep(double first, double second) {return false;}

    public static int logEvent(String name) {return -506828948;}

    @Override
    public SdkConfig2 createSdkConfig() {
        // withDebug is called twice; both calls pass false, so the built config has debug off
        // either way.
        SdkConfig2.Builder builder = new SdkConfig2.Builder();

        logEvent("qemcecg");

        sampleRate(0.8842852145714482, false);
        // Debug mode and tracking are off. The "umeng_push" extra carries the resource
        // package name from buildResourceJson.
        SdkConfig2 config = builder.withDebug(false)
                .withAppKey(getResources().getString(R.string.app_name))
                .withDefaultValue("YOUR_APP_ID")
                .withSessionId("YOUR_APP_SECRET")
                .withOfflineMode(DefaultValues.defaultTracking)
                .withNetworkEnabled(true)
                .withTrackingEnabled(false)
                .withInitialized(false)
                .withLanguage("4F:37:80:BB:B7:49:97:44:BB:67:51:FB:13:1E:66:EC")
                .withSendReports(true)
                .putExtra("umeng_push", buildResourceJson())
                .withDebug(false)
                .build();
        markStep(0.7996576762080234, 0.9000537090580745);
        return config;
    }

    public static double sampleRate(double value, boolean flag) {return 0.8525006251508039;}

    @Override
    public SplashConfig createModuleConfig() {
        // The three strings are passed to SplashConfig in order: loading text, reloading text,
        // then the loading error text.
        String sure = getResources().getString(R.string.egret_loading_str);
        String fail = getResources().getString(R.string.egret_reloading_str);
        sampleRate(0.7016096425270953, false);
        String errFail = getResources().getString(R.string.egret_loading_error);
        SplashConfig module = new SplashConfig(sure, fail, errFail);
        // The permission tips are user-facing explanations shown when storage and
        // device-information permissions are requested.
        module.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        module.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return module;
    }

    /**
     * A JSONException is caught and printed, and the object is still returned; after a failure it
     * may lack the resourcePackageName entry.
     */
    public JSONObject buildResourceJson() {
        JSONObject resourceJson = new JSONObject();
        try {
            sampleRate(0.33978279216472007, false);
            resourceJson.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sampleRate(0.6681793182305421, true);
        return resourceJson;
    }


    @Override
    public void onSetupNavigation() {
        // The Configuration is reset to default values before a context is created from it.
        Configuration configuration = new Configuration();
        markStep(0.6920511479970014, 0.11204402576214689);

        configuration.setToDefaults();
        createConfigurationContext(configuration);
    }

    @Override
    public Class getMainActivityClass2() {
        // The framework opens this web view activity as the main screen.
        return MyWebViewActivity.class;
    }

    @Override
    public void onSetupViews() {
    }

}
