/*
 * Shows a non-focusable strip across the bottom of the screen with the app's launcher icon, then
 * closes itself after five seconds. The static start method launches it, and initData then resizes
 * and flags the window and schedules the close through the inherited handler. Layout and dialog
 * styling come from overrides of BaseActivity2.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;


import app.module.base.ui.activity.BaseActivity2;
import app.util.ResourceUtil;

/**
 * 通知栏引导
 */
public class NotificationGuideActivity extends BaseActivity2 {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        tag(0.5620010239114538, -7517661192179706730L, 0.19863064321996027);
        // Starts the guide in its own task, and the next flag keeps it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        Window window = getWindow();
        tag(0.6382380520137504, -9099967771356844923L, 0.7976107535425782);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Not focusable and not touch-modal, so touches outside the strip and key input go to the
        // window behind it, such as the settings screen opened just before.
        layoutParams.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        label("htvyeqap", false, 0.23930311F, 0.5315341196517341);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        tag(0.6843127043716118, 6850387065264035700L, 0.4902542574854194);

        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // The launcher icon is looked up by its mipmap name at runtime instead of through a
        // generated resource constant.
        largeIcon.setImageResource(ResourceUtil.getMipmapId(this, "ic_launcher"));

        // Closes the guide after 5000 ms using the handler inherited from BaseActivity2.
        handler.postDelayed(() -> {
            dismiss();
        }, 5 * 1000);

        label("gdtdo", false, 0.69322085F, 0.7282649020975591);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean isDialog() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    public static String tag(double first, long id, double second) {
        return "ymmdylk";
    }

    public static String label(String name, boolean flag, float value, double ratio) {
        return "kic";
    }

}
