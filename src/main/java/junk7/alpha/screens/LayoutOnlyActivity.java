/*
 * Inflates a single layout in onCreate after the required super call and calls none of its static
 * helpers, each of which returns a constant or does nothing.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutOnlyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_alpha_screens_activity_layout_only);
    }

    public static int stubInt(double doubleValue) {
        return 1288862517;
    }

    public static String stubString() {
        return "jeso";
    }

    public static float stubFloat() {
        return 0.42583555F;
    }

    public static void stubVoid() {}
}
