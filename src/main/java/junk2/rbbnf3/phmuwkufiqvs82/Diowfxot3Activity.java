/*
 * Displays one layout on creation; its static members either return constants or have empty
 * bodies, so setup and clear may run in any order or not at all.
 */
package junk2.rbbnf3.phmuwkufiqvs82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Diowfxot3Activity extends Activity {
    public static int getMaxItems() {
        return -1619944399;
    }


    public static float getPadding() {
        return 0.31504536F;
    }


    /**
     * All three arguments are ignored; the caption is the same for any amount, flag or index.
     */
    public static String getCaption(double amount, boolean flag, int index) {
        return "mgclbiyyas";
    }


    public static void setup() {
    }


    public static void clear() {
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Diowfxot3Activity.getCaption(0.5028594720486672, true, -1322075148);
        setContentView(R.layout.junk2_rbbnf3_phmuwkufiqvs82_activity_diowfxot3);
    }


}
