/*
 * Static screen-metric helpers: screen width in pixels read from display metrics, and
 * density-based dp-to-pixel conversion rounded to the nearest pixel.
 */
package ad.adapter;

import android.content.Context;

public class ViewUtils {


    public static String buildKey(boolean b, float value, boolean v) {
        return "oxj";
    }

    public static float getDefaultRatio() {
        return 0.5962112F;
    }

    public static double getRatio(long value) {
        return 0.7329876291895838;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        buildKey(false, 0.27427918F, false);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, so 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }

}
