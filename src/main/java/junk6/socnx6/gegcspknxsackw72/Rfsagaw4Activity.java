/*
 * Calls computeShippingDays with literal inputs, drops the result, then sets the layout.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfsagaw4Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            computeShippingDays(0.42713785F, 4476958579941267964L, "gfykdhwh");
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_rfsagaw4);
    }

    /**
     * Weight, orderId and region are ignored, so every call returns the same long, including calls
     * with a null region.
     */
    public static long computeShippingDays(float weight, long orderId, String region) {
        return 4120054510668193894L;
    }

}
