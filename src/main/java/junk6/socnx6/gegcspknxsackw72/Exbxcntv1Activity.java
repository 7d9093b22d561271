/*
 * Sets its layout, then reads getLatitude and discards the value. The five static members are
 * independent: recenterView is empty and the rest return fixed values.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exbxcntv1Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_exbxcntv1);
            // Called after setContentView, and the returned float is unused.
            getLatitude();
    }

    public static int getMarkerCount() {
        return 298076657;
    }
    /**
     * Returns the same step whatever current and target are.
     */
    public static int getZoomStep(int current, int target) {
        return 1895442322;
    }
    public static void recenterView() {}
    public static float getLatitude() {
        return 0.58140016f;
    }
    public static float getLongitude() {
        return 0.056874275f;
    }

}
