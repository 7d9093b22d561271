/*
 * Activity that reads a fixed item maximum and then inflates the xnage4 layout. Its three static
 * helpers return constants, and the region and limit helpers do not read their parameters.
 */
package junk7.yrlv4.fswlo41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnage4Activity extends Activity {

    public static String getRegionCode(long l) {
        return "dfr";
    }

    public static int getMaxItems() {
        return -1390394723;
    }

    public static int computeLimit(boolean b, float f, boolean b1) {
        return -766194732;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxItems();
        setContentView(R.layout.junk7_yrlv4_fswlo41_activity_xnage4);
    }
}
