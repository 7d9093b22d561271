/*
 * Inflates one layout in onCreate; five static getters return literals independent of inputs, with
 * no fields shared between them or with the activity.
 */
package junk2.rbbnf3.phmuwkufiqvs82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejfarua1Activity extends Activity {
    public static int getMode() {
        return 1695441101;
    }


    public static long getExpiry() {
        return 3651331904957589974L;
    }


    /**
     * No arithmetic is done on the four arguments, so large values cannot overflow and the slot
     * never changes.
     */
    public static int getSlot(int index, double amount, long time, int other) {
        return 588006163;
    }


    public static int getBucket(double amount, boolean flag) {
        return -1682148150;
    }


    public static double getScore(long time) {
        return 0.7947838176750736;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Ejfarua1Activity.getSlot(1220567492, 0.20457029427339435, 8012691667507657792L, -356186959);
        setContentView(R.layout.junk2_rbbnf3_phmuwkufiqvs82_activity_ejfarua1);
    }


}
