/*
 * Calls the empty stubVoid with true before inflating one layout, so the screen depends only on
 * that layout resource.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VoidStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubVoid(true);
        setContentView(R.layout.junk7_beta_screens_activity_void_stub);
    }

    public static void stubVoid(boolean flag) {}
}
