/*
 * Detects a notch on Meizu Flyme builds by reading the static flag FlymeFeature.IS_FRINGE_DEVICE
 * by reflection, then applies the user's hide setting from global settings; the height comes from
 * the platform dimen resource fringe_height.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

@SuppressWarnings({"ALL", "deprecation"})
public class MeizuNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            stub(true, true);
            Field field = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            // A missing class or field leaves ret false, so the settings lookup is skipped.
            ret = (boolean) field.get(null);
        } catch (Exception e) {
        }
        stub(true, false);
        if (ret) {
            int ExtraName = (Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0));
            // mz_fringe_hide equal to 1 reports the notch as absent; the default 0 keeps it
            // present.
            return ExtraName == 1 ? false : true;
        }
        stub();
        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        stub();
        int resourceId = resources.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static float stub(boolean x, boolean y) {
        return .36736733f;
    }

    public static String stub() {
        return "hsoyxxvvx";
    }

}
