/*
 * Activity that inflates a fixed layout and then calls computeBalance once. The static helpers
 * either return constants or have empty bodies, so no playback state exists.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlayerActivity extends Activity {

    /**
     * The body is empty, so equalizer settings are not stored anywhere.
     */
    public static void applyEqualizer(boolean enabled, long band, float gain) {
    }

    public static void setTrackPosition(long position) {
    }

    public static float getVolume(float value) {
        return 0.419877F;
    }

    public static int getPlaylistSize() {
        return 976493369;
    }

    public static double computeBalance(boolean enabled, double left, double right, int mode) {
        return 0.745746573798612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_svuuk6);
        // Neither the negative mode nor the returned value has any effect, because computeBalance
        // always returns the same literal.
        computeBalance(true, 0.5807759522256974, 0.566656488833317, -449233559);
    }
}
