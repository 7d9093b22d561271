/*
 * Calls stubString with two literals, discards the returned text, then inflates one layout; the
 * helper returns the same literal for any pair, nulls included.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TextPairStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubString("ctsowdrqwt", "vxcyonow");
        setContentView(R.layout.junk7_beta_screens_activity_text_pair_stub);
    }

    public static String stubString(String text, String otherText) {
        return "papj";
    }
}
