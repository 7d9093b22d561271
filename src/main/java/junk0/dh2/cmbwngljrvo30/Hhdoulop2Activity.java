/*
 * Activity that checks bounds and then inflates its layout. checkBounds returns true for any
 * value, limits or stamp, and tagLabel returns one fixed string, so neither reads its arguments.
 */
package junk0.dh2.cmbwngljrvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhdoulop2Activity extends Activity {

    public static boolean checkBounds(double value, float min, long stamp, float max) {
        return true;
    }

    public static String tagLabel(String tag, String label) {
        return "aiwh";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkBounds(0.16756542959075116, 0.7469625F, -6584083718675527488L, 0.7079731F);
        setContentView(R.layout.junk0_dh2_cmbwngljrvo30_activity_hhdoulop2);
    }
}
