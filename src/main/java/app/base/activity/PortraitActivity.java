/*
 * A splash screen activity that always reports portrait orientation and starts loading the splash
 * once login succeeds. Its splash visibility and readiness hooks are left empty.
 */
package app.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.BaseSplashActivity;

import annotation.NullableMarker;

public class PortraitActivity extends BaseSplashActivity {

    /**
     * This only changes what getRequestedOrientation returns and does not call
     * setRequestedOrientation itself.
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoginSucceeded() {
        // Login success is the point where splash loading begins.
        loadSplash(true);
    }

    /**
     * Visibility changes are ignored here, and onSplashReady below likewise does nothing.
     */
    @Override
    public void setSplashVisible(boolean visible) {

    }

    @Override
    public void onSplashReady() {
    }

    public static void noteText(String text, long value, String extra) {}

    public static void noteCode(int code, String text) {}

    public static float ratio(double value, boolean first, boolean second) {
        return 0.80367476F;
    }

    public static boolean isReady(double value, boolean flag) {
        return false;
    }

    public static long token(boolean first, boolean second) {
        return 9034113769740875337L;
    }
}
