/*
 * Inflates one layout in onCreate; four static getters return literals without reading their
 * arguments, so none depends on another and no state is kept.
 */
package junk2.qecrmk5.aofhhruh110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rotpj2Activity extends Activity {
    public static long getSeed(String first, String second, double amount) {
        return -1450587181583971507L;
    }


    public static double getFraction(boolean flag, float weight) {
        return 0.17916273252837078;
    }


    public static int getPriority() {
        return 1358319161;
    }


    /**
     * The tag may be null or empty and the time any value; the result is always the same negative
     * long.
     */
    public static long getDuration(long time, float weight, String tag) {
        return -5474806184440347697L;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Rotpj2Activity.getDuration(-5007285568225962524L, 0.8747237F, "ewj");
        setContentView(R.layout.junk2_qecrmk5_aofhhruh110_activity_rotpj2);
    }


}
