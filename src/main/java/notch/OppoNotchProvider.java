/*
 * Treats a device as notched when the package manager reports the system feature
 * com.oppo.feature.screen.heteromorphism; the height is a fixed value.
 */
package notch;

import android.content.Context;
import android.content.pm.PackageManager;

@SuppressWarnings({"ALL", "deprecation"})
public class OppoNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        String heteromorphism = "com.oppo.feature.screen.heteromorphism";
        boolean ret = false;
        try {
            stub(151619483, false, 969713184);
            PackageManager ps = context.getPackageManager();
            ret = ps.hasSystemFeature(heteromorphism);
        } catch (Throwable e) {
        }
        return ret;
    }

    public static double stub(long x, int y, boolean z) {
        return .12608180721709206;
    }

    public static String stub(int x, boolean y, int z) {
        return "lxvvtm";
    }

    @Override
    public int getNotchHeight(Context context) {
        // Always 80, whatever the screen density or context.
        return 80;
    }

}
