/*
 * Shows a screen from its own layout resource. Both range and limit checks return true for every
 * input. onCreate calls checkRange after the layout is set and ignores the answer.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwtuv5Activity extends Activity {

    /**
     * None of the four parameters is read, so no ratio, stamp or count can make this return false.
     */
    public static boolean checkRange(double ratio, long stamp, boolean flag, int count) {
        return true;
    }

    public static boolean checkLimit(long stamp, int count) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_vwtuv5);
        checkRange(0.702947090094357, -3525123631117424255L, true, 1726992323);
    }
}
