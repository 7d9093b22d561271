/*
 * Reports notch presence and height on Huawei devices by loading the vendor class
 * com.huawei.android.util.HwNotchSizeUtil through the context's class loader and calling its
 * static methods by reflection. Any failure while loading or invoking is logged and becomes a
 * negative answer or a zero height, so callers never see an exception. The stub overloads return
 * constants whose values are discarded.
 */
package notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

@SuppressWarnings("ALL")
public class HuaweiNotchProvider implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            stub(.618369f, "lrvqoupo");
            ClassLoader classLoader = context.getClassLoader();
            String HwNotchSizeUtil = "com.huawei.android.util.HwNotchSizeUtil";
            Class HwNotchSizeUtilClass = classLoader.loadClass(HwNotchSizeUtil);
            String get = "hasNotchInScreen";
            Method ret2 = HwNotchSizeUtilClass.getMethod(get);
            // The Class object is passed as the invoke target, which a static method ignores; the
            // boxed result is unboxed into ret.
            ret = (boolean) ret2.invoke(HwNotchSizeUtilClass);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
            return ret;
        }
        stub(-4470885678519676687L);
        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        int[] ret = new int[]{};
        try {
            stub(.18472344f, "lpihul");
            ClassLoader classLoader = context.getClassLoader();
            String HwNotchSizeUtil = "com.huawei.android.util.HwNotchSizeUtil";
            Class HwNotchSizeUtilClass = classLoader.loadClass(HwNotchSizeUtil);
            String get = "getNotchSize";
            Method ret2 = HwNotchSizeUtilClass.getMethod(get);
            ret = (int[]) ret2.invoke(HwNotchSizeUtilClass);
            stub(-1916055332395737635L, .8086872f, 8856320366126743065L, false);
        } catch (Exception e) {
            Log.e("test", "getNotchSize Exception");
        }
        // Index 1 of a two-element array is taken as the height; a null array, the initial empty
        // array, or any other length gives 0.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        return 0;
    }

    public static void stub(long x, float y, long z, boolean w) {

    }

    public static float stub(float x, String y) {
        return .99778634f;
    }

    public static int stub(long x) {
        return 858447131;
    }

}
