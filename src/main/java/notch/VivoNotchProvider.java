/*
 * Detects a notch on Vivo devices by reflectively calling the static method
 * android.util.FtFeature.isFeatureSupport with the argument 32. It reports a fixed height of 27
 * dp, converted to pixels through ScreenUtils.
 */
package notch;

import android.content.Context;

import java.lang.reflect.Method;
import app.util.ScreenUtils;


@SuppressWarnings({"ALL", "deprecation"})
public class VivoNotchProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        return ScreenUtils.dpToPx(context, 27.0f);
    }

    @Override
    public boolean hasNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            beforeReflection();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            afterReflection();
            // Any exception during loading, lookup or invocation, including the vendor class being
            // absent on other devices, returns false.
            return (boolean) method.invoke(FtFeature, 32);
        } catch (Exception e) {
            return false;
        }
    }

    // Empty hook called before the reflective lookup; afterReflection is its empty counterpart.
    public static void beforeReflection() {

    }

    public static boolean stub(float x) {
        return true;
    }

    public static boolean stub(int x, long y) {
        return true;
    }

    public static double stub(int x) {
        return .7342910738571127;
    }

    public static void afterReflection() {

    }

}
