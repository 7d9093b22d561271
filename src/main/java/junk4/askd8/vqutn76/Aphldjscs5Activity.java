/*
 * Inflates a fixed layout and then calls isVisible, ignoring its answer; the helpers log or record
 * nothing and return fixed values whatever they are given.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aphldjscs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_askd8_vqutn76_activity_aphldjscs5);
        // Runs after setContentView, but isVisible reads nothing and changes nothing, so moving
        // this call would not alter the screen.
        isVisible(0.7809429392912515);
    }

    public static boolean isVisible(double timeout) {
        return true;
    }

    public static String getLabel(int limit, boolean verbose) {
        return "wipgess";
    }

    public static void logEvent(String event, float limit, boolean verbose, boolean store) {
    }

    public static void recordTrace(long ts, boolean urgent) {
    }

}
