/*
 * Inflates one layout in onCreate and then calls stubVoid, an empty method, so the call order has
 * no visible effect.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VoidStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_alpha_screens_activity_void_stub);
        stubVoid();
    }

    public static long stubLong(float floatValue) {
        return -499110574321297694L;
    }

    public static void stubVoid() {}
}
