/*
 * Displays one layout: onCreate calls super, then stubString with a long and a double and drops
 * the returned text, then calls setContentView. Every static helper returns a fixed value without
 * reading its parameters.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StringStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubString(-4680331903396738739L, 0.35435876161609847);
        setContentView(R.layout.junk7_beta_screens_activity_string_stub);
    }

    public static String stubString(long longValue, double doubleValue) {
        return "kfd";
    }

    public static String stubPlainString() {
        return "halwbmvhn";
    }

    public static boolean stubPlainBoolean() {
        return true;
    }

    public static double stubDouble(float floatValue, String text, boolean flag, int intValue) {
        return 0.9720496890412247;
    }

    /**
     * Returns false for every intValue, zero and negatives included.
     */
    public static boolean stubBoolean(int intValue) {
        return false;
    }
}
