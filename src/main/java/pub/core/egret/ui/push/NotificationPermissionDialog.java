/*
 * Asks a logged-in user without notification permission to turn it on, at most once per calendar
 * day. show runs the checks in order: a non-null context, a loaded ad network client, a token,
 * disabled notifications, and finally isAskedToday, which also records today's date. The go button
 * opens the notification settings, launches the guide overlay 800 ms later, and closes the prompt;
 * back presses are swallowed, so only the buttons can close it.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.usercenter.AppViewModel;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util.NotificationHelper;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdsFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {

  private static final String TIME_ASK_PERMISSION_KEY = "TIME_ASK_PERMISSION";

  /**
   * True removes the animations when the prompt opens and when it finishes.
   */
  @Override public boolean hasCustomTransition() {
    return true;
  }

  @Override public int getStatusBarColor() {
    return Color.TRANSPARENT;
  }

  @Override public void initView(@Nullable Bundle savedInstanceState) {
    QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClicked());
    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());
    // Sends a statistics event each time the prompt is set up.
    QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "1").send();
  }

  /**
   * Empty on purpose, so back presses, including the toolbar navigation icon, do not close the
   * prompt.
   */
  @Override public void onBackPressed() {

  }

  private void closeDialog() {
    finish();
  }

  /**
   * Consumes KEYCODE_BACK by returning true; every other key goes through normal handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.activity_notification_permission;
  }

  /**
   * If notifications are already enabled, it only finishes. Otherwise it registers the application
   * as a process lifecycle observer when it implements LifecycleObserver, and then opens the
   * settings.
   */
  private void onGoClicked() {
    if (!NotificationHelper.areNotificationsEnabled2(this)){
      if (getApplication() instanceof LifecycleObserver){
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) getApplication());
      }
      NotificationHelper.openNotificationSettings(this);
      // A new Handler is used instead of the base handler that onDestroy clears, so the delayed
      // guide launch still runs after the finish below.
      new Handler().postDelayed(()->{
        openNotificationGuide();
      },800);

    }
    finish();
  }

  private void openNotificationGuide() {
    NotificationGuideActivity.launch(this);
  }

  public static void show(Context context) {
    if(context == null|| !AdsFacade.getNetworkClient().isLoaded()){
      return ;
    }
    // 登录 、 没有权限 、 今天没弹过 才会弹
    if (!TextUtils.isEmpty(AppViewModel.getInstance().getToken()) && !NotificationHelper.areNotificationsEnabled2(context) &&!isAskedToday()) {
      Intent intent = new Intent(context, NotificationPermissionDialog.class);
      if (!(context instanceof Activity)) {
        // A context that is not an Activity needs NEW_TASK to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      context.startActivity(intent);
    }
  }

  /**
   * Compares the stored yyyy-MM-dd string with today's date in the default locale: a match returns
   * true; otherwise today's date is saved and false is returned. Because show checks this last,
   * the date is saved only when the prompt is about to start.
   */
  private static boolean isAskedToday() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Date date = new Date();
    String curTime = format.format(date);
    MMKV mmkv = MMKV.defaultMMKV();
    if (mmkv.contains(TIME_ASK_PERMISSION_KEY)){
      String askTime = mmkv.decodeString(TIME_ASK_PERMISSION_KEY,"");
      if (askTime.equals(curTime)){
        return true;
      }
    }
    mmkv.encode(TIME_ASK_PERMISSION_KEY, curTime);
    return false;
  }
}
