/*
 * Shows a small full-width overlay at the bottom-left with the push notification icon, started
 * after the notification settings screen is opened. It does not take input focus, passes outside
 * touches to the window behind it, and finishes itself after five seconds.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import app.util.ResourceUtil;


public class NotificationGuideActivity extends BaseActivity {

  /**
   * NEW_TASK allows the launch from any activity. EXCLUDE_FROM_RECENTS keeps the guide out of
   * recents.
   */
  public static void launch(Activity activity) {
    Intent intent = new Intent(activity, NotificationGuideActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    activity.startActivity(intent);
  }

  /**
   * BaseActivity.onCreate applies this color, leaving the status bar see-through.
   */
  @Override public int getStatusBarColor() {
    return Color.TRANSPARENT;
  }

  @Override public void initView(@Nullable Bundle savedInstanceState) {

    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
    WindowManager.LayoutParams params = window.getAttributes();
    // FLAG_NOT_TOUCH_MODAL and FLAG_NOT_FOCUSABLE let touches outside the panel and key input
    // reach whatever is behind it.
    params.flags += (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);

    // The icon's drawable is looked up by resource name through ResourceUtil instead of by a
    // generated id.
    ImageView notificatoinLargeIcon = findViewById(R.id.notification_large_icon);
    notificatoinLargeIcon.setImageResource(
        ResourceUtil.getDrawableId(this, "umeng_push_notification_default_large_icon"));

    // 1000 * 5 = 5000 ms; this uses BaseActivity's handler, which onDestroy clears, so the close
    // never fires on a destroyed activity.
    handler.postDelayed(() -> closeGuide(), 1000 * 5);
  }

  private void closeGuide() {
    finish();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_notification_guide;
  }

  /**
   * Returns the base value false, so the normal open and close animations play.
   */
  @Override public boolean hasCustomTransition() {
    return super.hasCustomTransition();
  }
}
