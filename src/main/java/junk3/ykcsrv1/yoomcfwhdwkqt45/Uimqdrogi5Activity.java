/*
 * Shows a fixed layout when created; scaleValue is called first and its float result dropped, and
 * both helpers return constants that no argument can alter.
 */
package junk3.ykcsrv1.yoomcfwhdwkqt45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uimqdrogi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scaleValue(-1735160351, 0.6298985247161013);
        setContentView(R.layout.junk3_ykcsrv1_yoomcfwhdwkqt45_activity_uimqdrogi5);
    }

    public static float scaleValue(int index, double speed) {
        return 0.7911377F;
    }

    /**
     * Neither flag nor either long is read, so the ratio stays 0.6136113548843228 for all inputs.
     */
    public static double computeRatio(boolean flag, boolean otherFlag, long value, long otherValue) {
        return 0.6136113548843228;
    }

}
