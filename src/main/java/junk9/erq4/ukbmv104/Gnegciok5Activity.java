/*
 * Calls computeBias and then shows a fixed layout on creation. The float that computeBias returns
 * does not depend on its arguments, and labelFor and pickValue likewise each return one literal
 * for any input.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnegciok5Activity extends Activity {

    public static float computeBias(int limit, int type, boolean code) {
        return 0.97983474f;
    }

    public static String labelFor(int size) {
        return "amfvbsy";
    }

    public static int pickValue(double offset, String type, boolean amount, long code) {
        return 1948347284;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(-1906185785, -416554378, true);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_gnegciok5);
    }
}
