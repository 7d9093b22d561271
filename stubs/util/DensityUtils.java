// Stand-in for the vivo ad SDK's density helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2pxRounded(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
