/*
 * Activity that runs a status check with literal arguments and then inflates the osrwfkt4 layout.
 * Its three static helpers do not read their inputs and either return a fixed boolean or float or
 * do nothing.
 */
package junk7.yanii6.fdkgoqujuguj90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osrwfkt4Activity extends Activity {

    /**
     * Returns false even when the strings are null, since no argument is dereferenced.
     */
    public static boolean checkStatus(int i, String s, long l1, String s1) {
        return false;
    }

    public static void notifyListeners(String s, float f, double d, boolean b) {
    }

    public static float interpolateValue(float f, float f1, double d) {
        return 0.76155514f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStatus(-135706938, "pjypg", 5409202235271944158L, "ooohyr");
        setContentView(R.layout.junk7_yanii6_fdkgoqujuguj90_activity_osrwfkt4);

    }
}
