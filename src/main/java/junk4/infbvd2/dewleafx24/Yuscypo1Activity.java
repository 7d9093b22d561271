/*
 * Shows a screen from its own layout resource. After the layout is set, onCreate calls chartRatio,
 * which returns a fixed double and ignores its count.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuscypo1Activity extends Activity {

    public static double chartRatio(int count) {
        return 0.26548205278838843;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_yuscypo1);
        // The returned ratio is not stored.
        chartRatio(-1269278717);
    }
}
