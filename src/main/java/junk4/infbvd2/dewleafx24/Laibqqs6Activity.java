/*
 * Shows a screen from its own layout resource. The two static helpers ignore their inputs and
 * return fixed numbers. onCreate calls computeOffset and discards its result.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Laibqqs6Activity extends Activity {

    public static long sampleValue(int count, float factor, double ratio, long stamp) {
        return 7474394926967617652L;
    }

    public static int computeOffset(double ratio) {
        return -370905306;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and computeOffset reads nothing from ratio.
        computeOffset(0.5528783739844858);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_laibqqs6);
    }
}
