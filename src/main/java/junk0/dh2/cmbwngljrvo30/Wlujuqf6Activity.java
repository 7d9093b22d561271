/*
 * Activity that calls nextIndex and then inflates its layout. nextIndex returns one fixed int for
 * any input, so it does not step from the index given; fetchHandle and estimateLoad also return
 * constants.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlujuqf6Activity extends Activity {

    public static long fetchHandle(int id, long stamp, String name) {
        return 4795443731509486252L;
    }

    public static int nextIndex(int index) {
        return 1669187663;
    }

    public static double estimateLoad(float capacity, int active, int pending) {
        return 0.17316928752272587;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextIndex(-52551537);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_wlujuqf6);
    }
}
