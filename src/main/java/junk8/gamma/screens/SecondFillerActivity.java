/*
 * Calls scaleFactor and then sets a fixed layout. isActive always returns false, scaleFactor
 * returns a fixed float, and applyMargin does nothing.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-5827490867158730557L);
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_yogmliume1);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The code argument is ignored, so every call gives the same float.
     */
    public static float scaleFactor(long code) {
        return 0.08849168f;
    }

    public static void applyMargin(float index,float timestamp) {
    }

}
