/*
 * Sets one layout as content and then calls stubLong, whose constant result is ignored.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LongStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_beta_screens_activity_long_stub);
        stubLong();
    }

    public static long stubLong() {
        return 910131428153110262L;
    }
}
