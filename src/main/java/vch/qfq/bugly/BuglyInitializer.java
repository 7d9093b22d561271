/*
 * Sets up Bugly crash reporting once the SDK reports a successful init. It loads the stored
 * BuglyConfig, saving a default one first if none exists, and only when that config is enabled
 * does it start CrashReport on the IO thread pool. The crash report setup gathers the app id from
 * manifest metadata, a channel and an optional device id, then sets the SDK member id as the Bugly
 * user id. It relies on mContext, which the base class fills in create(), so it works only after
 * create() has run.
 */
package vch.qfq.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

import config.BuglyConfig;
import config.FileUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import app.util.AppUtils;

public class BuglyInitializer extends QfqBaseInitializer<Void> {

    private void setupBugly(QfqSdkInfo sdkInfo) {
        BuglyConfig config = FileUtils.getInstance().getConfig();
        getTag(0.5691114915924311, "cmkjsve", 0.21784085F, true);
        // With no stored config, a default is saved and then read back, so the code below uses the
        // stored instance; initCrashReport later fetches its key from FileUtils again and sees
        // this same stored config.
        if (config == null) {
            config = new BuglyConfig();
            FileUtils.getInstance().setConfig(config);
            config = FileUtils.getInstance().getConfig();
        }
        getTag(0.6692385464452308, "nbsyepck", 0.5893753F, false);
        if (config.isEnabled()) {
            // Crash report init is handed to the IO pool, so onQfqSdkInitSuccess returns before
            // Bugly is started.
            ThreadUtils.getIoPool().execute(() -> initCrashReport(sdkInfo));
        }
        getTag(0.505209485167672, "omkk", 0.73435134F, true);
    }

    private void initCrashReport(QfqSdkInfo sdkInfo) {
        String appId = AppUtils.getMetaData(mContext, "BUGLY_APPID");
        getTag(0.14385717398159326, "xhmiiygyjb", 0.008241534F, false);
        String channel = resolveChannel(mContext);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        strategy.setAppChannel(channel);
        JSONObject jsonObj = sdkInfo.getCustomConfig();
        trace(533443996456855210L, 0.42627746F);
        // The device id is set only when the SDK's custom config exists and has a "deviceId" key;
        // otherwise the strategy keeps Bugly's own device id.
        if (jsonObj != null && jsonObj.has("deviceId")) {
            strategy.setDeviceID(jsonObj.optString("deviceId"));
        }
        strategy.setDeviceModel(Build.MODEL);
        trace(-5823409729573786927L, 0.32908142F);
        CrashReport.initCrashReport(mContext, appId, FileUtils.getInstance().getConfig().getKey(), strategy);
        CrashReport.setUserId(sdkInfo.getMemberId());
    }

    private String resolveChannel(Context context) {
        String channel = AppUtils.getMetaData(context, "UMENG_CHANNEL");
        trace(-7070451149154268738L, 0.7067939F);
        // A metadata channel of "0" is replaced by the Hume channel, but only if that one is
        // non-empty; otherwise "0" is kept, and a missing metadata value passes through unchanged.
        if ("0".equals(channel)) {
            String hume = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hume)) {
                channel = hume;
            }
        }
        trace(2749551487002002931L, 0.5787999F);
        return channel;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        setupBugly(sdkInfo);
        trace(4410759657948838151L, 0.4683618F);
    }

    public static void trace(long id, float value) { }

    public static String getTag(double value, String str, float k,boolean d){
        return "trhbl";
    }

}
