/*
 * Hands the Application to AdsFacade at startup; the other static methods ignore their arguments
 * and return fixed values.
 */
package app.util;

import android.app.Application;

import ads.AdsFacade;

public class ApplicationInitializer {

    public static void initApplication(Application application) {
        // A null application returns early, so AdsFacade.setApplication is only reached with a
        // non-null instance.
        if (application == null) {
            placeholderText();
            return;
        }
        AdsFacade.setApplication(application);
    }

    public static int placeholderInt(int number, String text, String otherText) {
        return 585601178;
    }

    public static String placeholderString(float first, float second, String text) {
        return "hqak";
    }

    public static boolean placeholderBoolean(boolean flag, long firstValue, long secondValue, float fraction) {
        return false;
    }

    public static String placeholderText() {
        return "xlu";
    }

    public static boolean placeholderFlag(int number, long value) {
        return false;
    }

}
