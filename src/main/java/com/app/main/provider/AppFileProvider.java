/*
 * A FileProvider that, when the system creates it, first initialises the ServiceManager singleton
 * with the Application context and then runs FileProvider's own setup.
 */
package com.app.main.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.service.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        computeWeight(88034217, 0.047465563F, "bgm");
        // The cast holds because an Android context's getApplicationContext returns the
        // Application object. The service layer is initialised before FileProvider's onCreate.
        ServiceManager.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static String getTag() {
        return "raysd";
    }

    public static float getRatio(final long start, final long end) {
        return 0.80260193f;
    }

    public static double computeWeight(final int value, final float factor, final String label) {
        return 0.48872417387052447;
    }

    public static int computeCode() {
        return -2067063665;
    }
}
