/*
 * Activity that sets its layout and then calls readMargin; the four static read helpers keep no
 * state and each yields one constant, whatever argument it is given.
 */
package junk6.adya6.qwavf6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwyrfa1Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_adya6_qwavf6_activity_kwyrfa1);

        readMargin();
    }

    public static long readHandle(int count) {
            return 8358045366327889240L;
        }
    public static float readMargin() {
            return 0.60493714F;
        }
    public static int readLimit() {
            return -769691821;
        }
    /**
     * Gives the same int for true and false.
     */
    public static int readSlot(boolean seed) {
            return 1672866027;
        }
}
