/*
 * Subclasses the AndroidX FileProvider without changing its behaviour and adds static helpers that
 * ignore their arguments and return fixed constants.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    public static double getFraction() {
        return 0.6324320078050690D;
    }

    public static float getScore() {
        return 0.5525624f;
    }

    public static void setDelay(double delayTime) {

    }

    public static boolean isEnabled(int status, float score) {

        return true;
    }
}
