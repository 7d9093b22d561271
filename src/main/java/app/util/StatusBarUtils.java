/*
 * Sets the colour of an activity's status bar. If the window does not yet draw system bar
 * backgrounds, it first lets content lay out behind the status bar, clears translucency and turns
 * that drawing on. Null activities or windows are ignored.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 设置状态栏颜色。
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if(activity == null){
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Once makeStatusBarTransparent has added the flag, later calls skip straight to setting
        // the colour.
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }
        window.setStatusBarColor(color);
    }
    /**
     * 状态栏透明
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if(activity == null){
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Content extends under the status bar while the reported insets stay stable.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // setStatusBarColor takes effect only when the translucent-status flag is cleared and
        // system bar backgrounds are drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // On API 28 and up the window may extend into a display cutout at the short edges; the
        // attributes are set again so the change applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }
}
