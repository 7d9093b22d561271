/*
 * Inflates its layout on creation after calling a void helper that does nothing; another static
 * getter returns a fixed long.
 */
package junk2.rbbnf3.phmuwkufiqvs82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trpyphl2Activity extends Activity {
    /**
     * Same result for any label, amount or time.
     */
    public static long getMask(String label, double amount, long time) {
        return -264552703525801073L;
    }


    public static void adjust(float weight, double amount) {

    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Trpyphl2Activity.adjust(0.6585174F, 0.8534457009560541);
        setContentView(R.layout.junk2_rbbnf3_phmuwkufiqvs82_activity_trpyphl2);
    }


}
