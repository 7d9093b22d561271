/*
 * Screen measurement helpers: dp-to-pixel conversion, display size, notch detection and status-bar
 * height. getBarHeight chooses between the notch probe held in the static provider and the system
 * status_bar_height dimension. It falls back to 25 dp when the chosen source gives nothing
 * positive. The system value is looked up once and then kept in a static field that all callers
 * share.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import notch.NotchHelper;

public class ScreenUtils {

    /**
     * The notch probe of this device's vendor; when null, no notch is reported and the provider bar height is 0.
     */
    private static NotchHelper provider = NotchHelper.getInstance();

    /**
     * Replaces the probe for all later calls in the process.
     */
    public static void setProvider(NotchHelper provider) {
        ScreenUtils.provider = provider;
    }


    /**
     * -1 means not yet looked up; after the first getStatusBarHeight call it holds a non-negative
     * result, 0 included, and that value is returned from then on.
     */
    private static int statusBarHeight = -1;

    /**
     * dp转px
     *
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {

        if (context == null) {
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getBarHeight(Activity context) {
        boolean notchScreen = isNotchScreen(context);
        int statusBarHeight = 0;
        if (notchScreen) {
            //如果是刘海屏，则获取刘海屏高度
            statusBarHeight = ScreenUtils.getProviderBarHeight(context);
        } else {
            //如果不是刘海屏，则获取状态栏高度
            statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        }
        // A zero or negative height from either source is replaced by 25 dp.
        if (statusBarHeight <= 0) {
            statusBarHeight = ScreenUtils.dpToPx(context, 25);
        }
        return statusBarHeight;
    }


    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        // getIdentifier returns 0 when the resource is absent, which leaves the cache at -1 and
        // leads to the reflective lookup.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) {
            // Reads the dimension id by reflection from an internal class; any failure stores 0,
            // which getBarHeight later turns into 25 dp.
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                statusBarHeight = 0;
            }
        }
        if (statusBarHeight < 0) {
            statusBarHeight = ScreenUtils.dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * 是否有刘海屏
     *
     */
    public static boolean isNotchScreen(Activity activity) {
        if (provider == null) {
            return false;
        }
        return provider.hasNotch(activity);
    }


    /**
     * 获取刘海屏高度
     */
    public static int getProviderBarHeight(Activity activity) {
        if (provider == null) {
            return 0;
        }
        return provider.getNotchHeight(activity);
    }

}
