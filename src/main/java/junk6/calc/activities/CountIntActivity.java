/*
 * Shows one Android screen: onCreate calls countInt before inflating its layout and ignores the
 * returned value.
 */
package junk6.calc.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountIntActivity extends Activity {
    public static int countInt(long seed) { return -1970145730; }
    public static long offsetLong(int count, int count2, float value) { return -3029375262475268244L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countInt returns a fixed int whatever seed it receives, so moving this call relative to
        // setContentView would not change behavior.
        countInt(-8531935925672005727L);
        setContentView(R.layout.junk6_gp4_rybdimfbpatk26_activity_uiyixwtvt2);
    }

}
