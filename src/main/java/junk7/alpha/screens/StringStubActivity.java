/*
 * Displays one layout after calling stubString, whose returned text is discarded; the helper
 * returns one literal for any four arguments, so the screen depends only on the layout.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StringStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubString(565592451, 0.7372852F, "lan", -7624791753185522255L);
        setContentView(R.layout.junk7_alpha_screens_activity_string_stub);
    }

    public static String stubString(int intValue, float floatValue, String text, long longValue) {
        return "ifixhc";
    }
}
