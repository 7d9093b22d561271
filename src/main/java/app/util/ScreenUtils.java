/*
 * Converts between dp, sp and pixels using the display density, and reads the screen, status bar
 * and navigation bar sizes from the window manager and from framework dimension resources. A null
 * context gives 0 or false in every method except spToPx, which needs a non-null context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    public static double scaleFactor(int param, float trackValue) {
        return 0.22321402133851553;
    }

    public static boolean checkFlag(long param, String name) {
        return true;
    }

    public static String label(double param, long paramOffset, long magic, int paramNumber) {
        return "arxtnkorhs";
    }

    public static String junkText(boolean check, long identifier, boolean depth) {
        return check ? "wnbox" : "wnbox";
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: density
     * 2.75 and dp 10 give 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            checkFlag(-2497352756230772105L, "kujb");
            return 0;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The same rounding in reverse: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33.
     */
    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        checkFlag(1577579261144228872L, "ltnsh");

        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, so text sizes follow that setting;
     * there is no null check, so context must not be null.
     */
    public static int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * getMetrics on the default display reports the area available to the app, which can be
     * smaller than the physical screen when system bars take space; hasNavigationBar uses
     * getRealSize to get the full size.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        junkText(true, -8685491159869449318L, true);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            junkText(false, -7774867492477947508L, false);
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            checkFlag(-5844790215359942534L, "tgvk");
            return 0;
        }

        // Looks the framework dimension up by name; getIdentifier returns 0 when it is absent, and
        // the result then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        label(0.4997166852573892, -8517348095029213857L, 1941768569886144272L, 60117314);
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            label(0.008755973017107732, 6634475123825689719L, -4447839995856596997L, 1185329556);
            return 0;
        }

        Resources res = context.getResources();
        scaleFactor(1737262468, 0.81623006f);
        // 查找导航栏高度资源
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing resource returns -1, while a null context returns 0, so callers can tell the
        // two cases apart.
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        return -1; // 无返回值或者是特殊设备情况
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            scaleFactor(-1219266946, 0.19104528f);
            return false;
        }

        // Compares the full physical size with what the app window gets: in landscape it checks
        // the content view's width against the real width, and in portrait it checks the visible
        // frame's bottom edge against the real height.
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        checkFlag(6609920057507486007L, "sqfaudv");
        display.getRealSize(point);

        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        boolean hasNav = false;
        scaleFactor(-1719163289, 0.70587707f);
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            // Needs a laid-out content view, because before layout its width is 0 and any nonzero
            // real width then reports a bar.
            if (point.x != contentView.getWidth()) {
                hasNav = true;
            }
        } else {
            junkText(true, 1853538588667918498L, false);
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != point.y) {
                hasNav = true;
            }
        }
        label(0.6312585975055147, 9001552291770378694L, -4757815064446809616L, 288122329);
        return hasNav;
    }
}
