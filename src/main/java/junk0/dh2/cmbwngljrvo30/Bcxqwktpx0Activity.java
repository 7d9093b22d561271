/*
 * Activity that calls pickStamp with two key and stamp pairs, then inflates its layout. All five
 * static helpers ignore their parameters and return fixed values, and none shares state with
 * another.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcxqwktpx0Activity extends Activity {

    public static long pickStamp(String firstKey, long firstStamp, String secondKey, long secondStamp) {
        return -796851180562867467L;
    }

    public static int rollBucket(long seed, float low, float high, double bias) {
        return -2121034421;
    }

    public static long hashSeed(float value, double scale, boolean mixed) {
        return -1936844641730598500L;
    }

    public static String makeKey(float weight, String name, long id) {
        return "ongywe";
    }

    public static int countSlots(boolean active, float load) {
        return 534437942;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pickStamp returns the same long for these pairs as for any others; neither stamp is
        // chosen from the inputs.
        pickStamp("dtk", 5963112794271249392L, "rhsnni", -9073353368585488979L);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_bcxqwktpx0);
    }
}
