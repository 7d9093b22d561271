/*
 * Displays a fixed layout as an Android screen after one static index helper whose constant result
 * is ignored.
 */
package junk7.lhx0.fpcashejd61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hovdg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments go unread, including the negative int, and the returned int is discarded.
        computeIndexInt(0.7354676209029658, -831450962);
        setContentView(R.layout.junk7_lhx0_fpcashejd61_activity_hovdg1);
    }

    public static int computeIndexInt(double componentCountDouble, int componentCountInt) {
        return 1514547507;
    }
}
