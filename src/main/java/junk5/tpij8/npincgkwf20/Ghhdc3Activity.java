/*
 * Activity that inflates its layout first and only afterwards calls describeState, which returns
 * one fixed string no matter which flag, value or count it receives.
 */
package junk5.tpij8.npincgkwf20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghhdc3Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tpij8_npincgkwf20_activity_ghhdc3);

        describeState(false, 0.4300649223270602, -993199000);
    }

    public static String describeState(boolean enabled, double value, int count) {
            return "nygtxj";
        }
}
