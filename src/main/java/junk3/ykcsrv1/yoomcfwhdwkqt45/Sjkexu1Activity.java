/*
 * Inflates a fixed layout on creation after reading getRetryCount, whose constant result is not
 * stored; the remaining helpers either do nothing or return fixed numbers.
 */
package junk3.ykcsrv1.yoomcfwhdwkqt45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjkexu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getRetryCount();
        setContentView(R.layout.junk3_ykcsrv1_yoomcfwhdwkqt45_activity_sjkexu1);
    }

    public static void showMessage(String key) {
    }

    public static int getRetryCount() {
        return -1580230624;
    }

    /**
     * The result is the same float for any energy, bias or strings, null strings included, since
     * none of them are read.
     */
    public static float measureCost(long energy, String factor, long bias, String unit) {
        return 0.3676684F;
    }

    public static float getThreshold() {
        return 0.97469765F;
    }

}
