/*
 * Displays a fixed layout as an Android screen. Its static helpers are either empty or return
 * constants, and only task scheduling runs during creation.
 */
package junk7.opcgl4.kawwnaadrr57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slehwvs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Because the method is empty, nothing is scheduled and the
        // arguments are unused.
        scheduleTask(-2689244174031869421L, 0.2614935f, -7324509183256388756L);
        setContentView(R.layout.junk7_opcgl4_kawwnaadrr57_activity_slehwvs1);
    }

    /**
     * The body is empty, so no task or timer is created whatever the index, width or end values.
     */
    public static void scheduleTask(long indexLong, float originalWidth, long endLong) {
    }

    public static void resetState() {
    }

    public static String buildCaption(float seedFloat, boolean isActive) {
        return "slicl";
    }

    public static double computeBiasDouble(int originalInt, long startLong) {
        return 0.15508782575500846;
    }
}
