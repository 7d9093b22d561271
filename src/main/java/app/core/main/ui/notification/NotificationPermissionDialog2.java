/*
 * Decides at most once per calendar day whether to ask the user to turn on notifications, and
 * shows a dialog-style activity for that. The static showIfNeeded method stops early if
 * notifications are already enabled or a prompt was already recorded today. It then checks the
 * androidx startup provider's meta-data to see which push initializers are registered, and
 * launches the prompt through launch. In the prompt, the confirm button opens the system
 * notification settings and, after a short delay, NotificationGuideActivity. The back key cannot
 * close the prompt.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.base.manager.SdkManager;

import app.service.ServiceManager;

import app.util.NotificationHelper;

import app.util3.ChannelUtils;
import app.util3.DateUtils2;
import app.util3.NumberFormatUtils;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;

/**
 * 通知权限询问弹窗
 */
public class NotificationPermissionDialog2 extends BaseActivity2 {


    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        //是否权限已经打开
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        isEnabled(true);

        //时间判断
        String todayTime = DateUtils2.nowFormatted("yyyy-MM-dd");
        String tmpTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        // The stored value is the "yyyy-MM-dd" date of the last attempt, so an equal string means
        // today was already handled.
        if (tmpTime.equals(todayTime)) {
            return;
        }


        // Today's date is saved before the push checks, so the day counts as used even when no
        // prompt ends up being shown.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", todayTime);
        boolean containsGeTui = false;
        boolean containsUMeng = false;
        try {
            logEvent(0.050525665F, "ugkxkpfue", -6836710891176378436L, false);
            ComponentName provideName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            // Throws if the provider is not declared in the manifest. The catch then leaves both
            // flags false, so no prompt is launched.
            ProviderInfo info = context.getPackageManager().getProviderInfo(provideName, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;

            if (metaData != null) {
                containsGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                logEvent(0.5852328F, "vcihgawguk", -6747941638459635735L, true);
                containsUMeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            isEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With Umeng registered and an app key set, the prompt is shown right away. With an empty
        // key, control falls through to the GeTui check.
        if (containsUMeng) {
            if (!TextUtils.isEmpty(SdkManager.getInstance().getAppConfig().getUmengAppKey())) {
                launch(context);
                return;
            }
        }

        logEvent(0.9833074F, "sfe", -6994304360146595552L, true);
        if (containsGeTui) {
            if (!TextUtils.isEmpty(ChannelUtils.readMetaValue(context, "GETUI_APPID"))) {
                // The config answer arrives asynchronously. An empty value or "geTuiTrue" shows
                // the prompt, and any other value suppresses it.
                ServiceManager.getConfigService().requestConfig(NumberFormatUtils.readMetaInt(context, "ABTEST_4_OPEN_GETUI"), value -> {
                    if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                        launch(context);
                    }
                    logEvent(0.75570005F, "wwndeuadu", -8564628283693662134L, true);
                });
            }
        }


        tag(1816179554877295354L, false, "cbmtfxa");
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog2.class);
        isEnabled(false);
        // A Context that is not an Activity has no task to join, so startActivity needs NEW_TASK
        // from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logEvent(0.42683202F, "mkyuy", -1692273033844479807L, true);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {


        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onConfirmClick());

        ratio(true, 3847270925497290498L, false);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> dismiss());
    }


    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    private void onConfirmClick() {
        // Re-checks the permission, because the user may have enabled notifications while the
        // prompt was open.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            ratio(false, -6842986887581156455L, false);
            //弹出提示引导用户打开
            handler.postDelayed(() -> openNotificationGuide(), 800);
        }

        // Finishes in every case; the guide, if posted, opens after 800 ms on the inherited
        // handler.
        finish();
    }

    private void dismiss() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the prompt can only be closed with its own buttons;
        // onBackPressed is also emptied.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        isEnabled(true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isDialog() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    public static void logEvent(float value, String name, long id, boolean flag) {
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static float ratio(boolean first, long id, boolean second) {
        return 0.89518076F;
    }

    public static String tag(long id, boolean flag, String name) {
        return "rks";
    }

}
