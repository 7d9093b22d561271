/*
 * Shows a web page from a link in the launching intent as an announcement that the back button
 * cannot dismiss. onCreate reads the link and a from-notification flag, loads the page, sets up
 * the close icon and registers this activity for application-wide lifecycle callbacks, which
 * onDestroy removes. While it is registered, creating any activity other than this one or
 * WebBrowserActivity brings the announcement back to the front with the same extras. Closing
 * either finishes the page or, when it came from a notification, relaunches the app and ends its
 * processes.
 */
package ad.rewardpopup;

import codec.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsHelper;


import app.ui.base.OrientationFixActivity;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from the intent; decides whether the close icon finishes or restarts the app, and is
     * sent with the analytics event.
     */
    private boolean fromNotification;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String linkAddress = null;
        // With a null intent no page is loaded, but the close handler, callback registration and
        // analytics still run with a null link.
        if (intent != null) {
            fromNotification = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            linkAddress = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty or missing link finishes at once and returns before the lifecycle callbacks
            // are registered.
            if (TextUtils.isEmpty(linkAddress)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            webView.loadUrl(linkAddress);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromNotification) {
                    // 关闭后重启App
                    restartApp();
                } else {
                    finish();
                }
            }
        });
        // 监听其他页面的创建，使公告页保持在最前
        getApplication().registerActivityLifecycleCallbacks(this);

        // 上报统计事件
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkAddress);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromNotification);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent even if a put failed, carrying whatever keys were added.
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so a destroyed announcement stops reacting to
        // other activities being created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 不能通过返回按钮关闭公告页面
    }

    /**
     * The launch intent is sent before any process is killed: CLEAR_TOP with NEW_TASK starts the
     * entry screen in a fresh task, then every listed process is killed and System.exit ends the
     * current one if it is still running.
     */
    private void restartApp() {
        Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        launchIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchIntent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Names are compared as strings; this page and the in-app browser are exempt, so creating
        // them does not bring the announcement forward again.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) &&
                !WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copies the original extras so that an instance created by this start gets the same
            // link and flag.
            intent.putExtras(getIntent());
            // 将已有的公告页移到最前，不再新建
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // REORDER_TO_FRONT moves an existing instance to the top of its task instead of
            // stacking a new one.
            startActivity(intent);
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
