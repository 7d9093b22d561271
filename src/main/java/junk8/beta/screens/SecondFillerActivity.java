/*
 * Calls isReady before showing a fixed layout. isReady returns false for any input, and
 * applyAmount has an empty body.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not tested, so setContentView runs whatever isReady reports.
        isReady(0.299144325999687,0.3238331207138955,2679211279209630361L);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_ffyjmc1);
    }

    public static void applyAmount(int flag,double ratio) {
    }

    public static boolean isReady(double enabled,double enabled1,long total) {
        return false;
    }

}
