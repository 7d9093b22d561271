/*
 * Detects a notch on Xiaomi devices from the system property ro.miui.notch and reads the height
 * from platform dimen resources.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

@SuppressWarnings("ALL")
public class XiaomiNotchProvider implements NotchProvider {

    @Override
    @SuppressWarnings("ALL")
    public boolean hasNotch(Context context) {
        // Only the value 1 counts; an absent property reads as the default 0.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    public static String stub(long x, String y, int z, double w) {
        return "thjiwdqj";
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        stub(8571185009446940018L, "gyxvhwbokh", 1238601106, .4171802662835915);
        int resourceId = resources.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        stub(4302722056876013607L, "jlpohxrhq", -2125511046, .8214428285763509);
        // When notch_height is absent (identifier 0), the status bar height is returned instead;
        // if both are absent the height is 0.
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

}
