/*
 * Gives a FragmentActivity a full-screen window that hides the status bar and extends into the
 * display cutout on API 28 and later. It uses the same API 26 workaround as BaseActivity: for a
 * translucent or floating window, the stored orientation is cleared before super.onCreate, and any
 * later request is ignored.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFullScreenActivity  extends FragmentActivity {

      /**
       * The reset has to happen before super.onCreate, where the platform checks the stored
       * orientation; the default is requested afterwards only if no reset was done.
       */
      @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
         // 8.0 透明主题半透明不允许横竖屏，悬浮窗/弹窗(半透明/全透明)和设置透明度强制横竖屏的hack方法
         final boolean translucentOnO = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent();
         if (translucentOnO) {
             resetScreenOrientation();
         }
        super.onCreate(savedInstanceState);
         if (!translucentOnO && getResources().getConfiguration().orientation != getDefaultOrientation()) {
             setRequestedOrientation(getDefaultOrientation());
         }
         final Window window = getWindow();
         // The translucent status bar plus the fullscreen visibility flags hide the status bar and
         // let content draw underneath it.
         window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
         // From API 28 on, short-edges cutout mode lets the window extend into the notch area
         // along the short edges.
         if( Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
             WindowManager.LayoutParams lp = getWindow().getAttributes();
             lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
             getWindow().setAttributes(lp);
         }
     }

     public int getDefaultOrientation() {
         return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
     }

     /**
      * Returns false, after printing the trace, if the reflective access to mActivityInfo throws.
      */
     private boolean resetScreenOrientation() {
         /**
          8.0 透明主题/悬浮窗(半透明/全透明)和设置透明度强制横竖屏的hack方法
          try/catch解决可能出现的aosp-level异常问题
          */
         try {
             //.getActivityInfo方法res被锁定的hack
             Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
             activityInfoField.setAccessible(true);
             ActivityInfo activityInfo = (ActivityInfo)activityInfoField.get(this);
             activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
             activityInfoField.setAccessible(false);
             return true;
         } catch (Exception e) {
             e.printStackTrace();
             return false;
         }
     }

     /**
      * Returns false when any reflective step fails, so the orientation workaround is skipped.
      */
     private boolean isWindowTranslucent() {
         boolean result = false;
         try {
             Class<?> translucentStyleable = Class.forName("com.android.internal.R$styleable");
             Field windowField = translucentStyleable.getField("Window");
             int[] windowStyleable = (int[]) windowField.get(null);
             TypedArray arr = obtainStyledAttributes(windowStyleable);
             Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
             isTranslucentOrFloatingMethod.setAccessible(true);
             result = (boolean) isTranslucentOrFloatingMethod.invoke(null, arr);
             isTranslucentOrFloatingMethod.setAccessible(false);
         } catch (Exception e) {
             e.printStackTrace();
         }
         return result;
     }


     @Override
     public void setRequestedOrientation(int requestedOrientation) {
         // Ignores requests under the same API 26 translucent condition used in onCreate.
         if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
         } else {
             super.setRequestedOrientation(requestedOrientation);
         }
     }

     public void logMessage(String message) {
     }

     /**
      * True once finish has been called or the activity is destroyed.
      */
     public boolean isActivityGone() {
         return isFinishing() || isDestroyed();
     }

 }
