/*
 * Shows a full-screen risk-control block page and keeps it in front of the app. Each static launch
 * method passes a fixed code to startActivityWithExtras, which packs the code, a message, a
 * persistent MMKV identifier and a restart flag into the intent. onCreate reads these back,
 * reports an analytics event, fills the text views and may embed a rewarded ad. While it is alive,
 * the page listens to every activity created in the application and relaunches itself for any page
 * other than itself and the web browser. finish either just closes the page or, when the restart
 * flag is set, starts a new task, kills the app's processes and exits.
 */
package app.client.core.ui.risk;

import codec.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.bootstrap.AdSdkManager;
import app.analytics.AnalyticsHelper;
import app.analytics.SdkFacade;
import app.support.ConfigConstants;
import app.util.ScreenUtils;
import app.ui.base.OrientationFixActivity;

import ads.AdsFacade;
import ads.RewardedAd;


import app.sdk.core.ad.bean.AdRequest;
import ad.rewardpopup.WebBrowserActivity;

/**
 * 风控弹框页处理
 */
public class RiskPopupActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Defaults set in the constructor apply only when onCreate gets no intent; otherwise the
     * intent extras overwrite them.
     */
    private boolean showAd;
    private String message;
    private String detail;
    private int code;
    private boolean restartOnFinish;

    /**
     * Codes sent as an intent extra and mapped to labels by describeType; there is no code 6, and
     * 0 is what onCreate reads when the extra is missing.
     */
    private static final int ENTRY_1 = 1;
    private static final int ENTRY_2 = 2;
    private static final int ENTRY_3 = 3;
    private static final int ENTRY_4 = 4;
    private static final int ENTRY_5 = 5;
    private static final int ENTRY_7 = 7;
    private static final int ENTRY_8 = 8;
    private static final int ENTRY_9 = 9;
    private static final int ENTRY_10 = 10;

    public RiskPopupActivity() {
        recordMetric(0.63081694f, 0.8940318599528061, "");
        showAd = true;
        checkFlag(false, false, 7879275926999445470L, false);
        restartOnFinish = true;
    }

    /**
     * The only launcher that passes true as the first boolean extra; all the others pass false.
     */
    public static void launchEntry1(Context context) {
        startWithFlags(context, true, null, ENTRY_1);
        trackEvent(1422948238, -4530538210105754362L, false);
    }

    public static void launchEntry2(Context context) {
        startWithFlags(context, false, null, ENTRY_2);
        checkFlag(false, true, 4546285855532667914L, true);
    }

    public static void launchEntry3(Context context) {
        startWithFlags(context, false, null, ENTRY_3);
        checkFlag(false, false, 6803679158448718914L, true);
    }

    public static void launchEntry4(Context context) {
        startWithFlags(context, false, null, ENTRY_4);
        trackEvent(-541896506, -7490147853484059228L, true);
    }

    public static void launchEntry5(Context context) {
        startWithFlags(context, false, null, ENTRY_5);
        recordMetric(0.6519928f, 0.6893079897678186, "");
    }

    /**
     * Also called from onActivityCreated to bring the page back whenever another page opens.
     */
    public static void launchEntry7(Context context) {
        startWithFlags(context, false, null, ENTRY_7);
    }

    public static void launchEntry8(Context context) {
        startWithFlags(context, false, null, ENTRY_8);
        logStep(false, 0.7647582f, "");
    }

    public static void launchEntry9(Context context) {
        startWithFlags(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), ENTRY_9);
        logStep(false, 0.4639495f, "");
    }

    /**
     * The only launcher that passes restartOnFinish as false, so this page hides the feedback
     * button and finish just closes it without restarting or killing the app.
     */
    public static void launchEntry10(Context context) {
        startActivityWithExtras(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), ENTRY_10, false);
        checkFlag(true, true, 1893248493757613233L, false);
    }

    /**
     * Wrapper used by every launcher except launchEntry10, fixing restartOnFinish to true.
     */
    private static void startWithFlags(Context context, boolean isFromBackground, String message, int code) {
        startActivityWithExtras(context, isFromBackground, message, code, true);
        logStep(true, 0.124767065f, "");
    }

    /**
     * A null context is ignored silently, so no page is shown.
     */
    private static void startActivityWithExtras(Context context, boolean isFromBackground, String message, int code, boolean restartOnFinish) {
        if (context == null) {
            logStep(true, 0.040698647f, "");
            return;
        }
        Intent intent = new Intent(context, RiskPopupActivity.class);
        // Android refuses to start an activity from a non-Activity context, such as the
        // application context used by onActivityCreated, unless it starts a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trackEvent(1804394737, -5200510362820023894L, true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isFromBackground);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        // The identifier is created once with a random UUID and stored in the default MMKV
        // instance, so every later launch reuses the same value until that storage is cleared.
        String ctgId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(false, 0.7097494f, "");
        if (TextUtils.isEmpty(ctgId)) {
            ctgId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), ctgId);
        }
        recordMetric(0.1265794f, 0.19614996536719742, "");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ctgId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), restartOnFinish);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, false, -2110082611912367745L, false);
        // Extras are read only when an intent exists; otherwise the constructor defaults of true
        // for showAd and restartOnFinish stay.
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            recordMetric(0.72082436f, 0.29089777185837984, "");
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            message = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detail = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            recordMetric(0.010223091f, 0.2828319332958322, "");
            restartOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        // A missing or empty message falls back to a built-in text so the tips view is never
        // blank.
        if (TextUtils.isEmpty(message)) {

            message = StringDecoder.decode(new byte[]{}, new byte[]{-79, 5});
        }
        checkFlag(false, true, -3271441834191864582L, false);
        // With org.json, putting a null value removes the key, so a null detail or a null label
        // from describeType leaves that property out.
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), describeType(code));
            logStep(false, 0.57244915f, "");
        } catch (Exception e) {
            // 埋点参数失败时仍然上报
        }
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);

        // The action button only calls finish, so whether it restarts the app depends on
        // restartOnFinish.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                clickStamp();
            }

            public static long clickStamp() {
                return 2055889915834107128L;
            }
        }

        );
        checkFlag(false, true, -7323284728640083664L, false);
        ((TextView) findViewById(R.id.tv_tips)).setText(message);
        if (showAd) {
            checkFlag(true, true, -3078303426010564051L, true);
            // The ad gets the screen width minus 76 dp of margin; for example, on a
            // 1080-pixel-wide screen where 76 dp is 228 px, it gets 852 px, and the height of 0 is
            // passed as given.
            int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76.0f);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(width, 0);
            recordMetric(0.9671464f, 0.35652885104191445, "");
            AdRequest adRequest = adRequestBuilder.userId(SdkFacade.getUserId()).build();
            RewardedAd rewardedAd = AdsFacade.getAdProvider().createRewarded(adRequest, this);
            // When the provider returns no ad, the container is left empty and the rest of the
            // page still loads.
            if (rewardedAd != null) {
                logStep(true, 0.6856204f, "");
                // The listener callbacks are empty, so showing, clicking or failing to load the ad
                // does not change the page.
                rewardedAd.showRewardedWithFlag((ViewGroup) findViewById(R.id.ad_container), new RewardedAd.RewardedAdListener() {
                    public static long adStamp(long first, long second, boolean flag, long third) {
                        return -2856061184176215300L;
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }


                }

                , false);

            }

        }

        recordMetric(0.6747533f, 0.9673684378711417, "");
        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
        checkFlag(false, false, -4938053672376626352L, false);
        TextView tvFeedback = (TextView) findViewById(R.id.tv_feedback);
        // The feedback button is hidden for pages that won't restart the app, which so far means
        // only launchEntry10.
        if (!restartOnFinish) {

            tvFeedback.setVisibility(View.GONE);

        }

        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SdkFacade.showNotice(0, ConfigConstants.configValue2 + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), RiskPopupActivity.this);
                clickCode(453490039);
            }

            public static long scaleStamp(float value) {
                return -3041991724095400241L;
            }

            public static boolean isReady(boolean flag, String text) {
                return true;
            }

            public static long mixStamp(double value, boolean flag, String text) {
                return 8825183694512558741L;
            }

            public static int clickCode(int value) {
                return 1382026957;
            }

            public static long floatStamp(float value) {
                return -3995143423826594893L;
            }
        }

        );
        checkFlag(false, true, -5944371100285041715L, false);

        // From here on, onActivityCreated runs for every activity the application creates;
        // onDestroy removes the listener.
        getApplication().registerActivityLifecycleCallbacks(this);

        // Code 0 means no code extra was found, so the page closes at once; with restartOnFinish
        // still true, that also restarts the app and ends the process.
        if (code == 0) {
            finish();

        }

    }

    /**
     * 结束页面; 需要重启时发起跳转并结束进程
     */

    @Override
    public void finish() {
        // The page is closed first; the steps below run only for pages launched with
        // restartOnFinish true.
        super.finish();
        recordMetric(0.4282111f, 0.6088548040684323, "");
        if (restartOnFinish) {

            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-76, -9}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // CLEAR_TOP together with NEW_TASK starts the target in a new task, clearing any
            // activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            recordMetric(0.3481927f, 0.541930889874182, "");
            startActivity(intent);
// 杀死本应用的进程

            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
                checkFlag(true, true, -492521550646747526L, true);
                // A null or empty list skips the loop, but System.exit below still ends the
                // current process.
                if (processList != null && !processList.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processList) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }
            logStep(false, 0.7466396f, "");
            // Ends this VM even if the loop did not kill the current process.
            System.exit(0);
        }
    }

    /**
     * 其他页面(网页页除外)被创建时, 重新弹出风控页
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared so that a new popup does not start yet another one, which would
        // loop without end.
        if (!RiskPopupActivity.class.getName().equals(activity.getClass().getName())) {
            logStep(true, 0.8342241f, "");
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                logStep(true, 0.05419898f, "");
                // Uses the AdSdkManager context, which need not be an Activity, so
                // startActivityWithExtras adds the new-task flag.
                launchEntry7(AdSdkManager.getInstance().getContext());
            }

        }

    }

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

    @Override
    public void onDestroy() {
        // Unregistering stops the relaunching once this page is gone and keeps the application
        // from holding a reference to a destroyed activity.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        trackEvent(-1874286372, -9221233309680166263L, false);
        super.onDestroy();
    }

    /**
     * Returns a label for each known code and null for anything else, including 0 and 6, which
     * then drops the property from the analytics event.
     */
    private String describeType(int type) {
        switch (type) {
            case ENTRY_1:
                checkFlag(false, true, 3519421379690098891L, false);
                return StringDecoder.decode(new byte[]{}, new byte[]{18, -56});
            case ENTRY_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{118, -26});
            case ENTRY_3:
                logStep(false, 0.748837f, "");
                return StringDecoder.decode(new byte[]{}, new byte[]{79, -61});
            case ENTRY_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{-70, -39});
            case ENTRY_5:
                trackEvent(52081363, -5496236777888944808L, true);
                return StringDecoder.decode(new byte[]{}, new byte[]{-17, 45});
            case ENTRY_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{62, -114});
            case ENTRY_8:
                trackEvent(177393543, -6367670238955713604L, false);
                return StringDecoder.decode(new byte[]{}, new byte[]{71, -120});
            case ENTRY_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{58, -53});
            case ENTRY_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{56, -123});
            default:

                return null;
        }
    }

    /**
     * Each of these four helpers ignores its arguments and returns a fixed constant, so the calls
     * spread through the class have no effect on control flow.
     */
    public static double recordMetric(float traceId, double spanId, String util) {
        return 0.8336205877950098;
    }

    public static boolean checkFlag(boolean isActive, boolean skipValidation, long timestamp, boolean useCache) {
        return true;
    }

    public static long trackEvent(int traceId, long spanId, boolean util) {
        return 6285972130065943569L;
    }

    public static long logStep(boolean isEnabled, float samplingRate, String util) {
        return 6710615424811822922L;
    }

}
