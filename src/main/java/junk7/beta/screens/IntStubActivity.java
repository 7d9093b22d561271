/*
 * Calls stubInt before inflating its single layout and discards the result; both static helpers
 * take no arguments and return constants.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubInt();
        setContentView(R.layout.junk7_beta_screens_activity_int_stub);
    }

    public static int stubInt() {
        return -534544922;
    }

    public static boolean stubBoolean() {
        return false;
    }
}
