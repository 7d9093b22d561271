/*
 * Sits on the test classpath under the framework's package name; it always reports a notch and
 * gives the size {160, 88}, whose second value NotchHelperTest expects as the height.
 */
package com.huawei.android.util;

/** Test fixture: the notch query of a Huawei device's framework, for a notch of 160 x 88 px. */
public class HwNotchSizeUtil {

    public static boolean hasNotchInScreen() {
        return true;
    }

    public static int[] getNotchSize() {
        return new int[] {160, 88};
    }
}
