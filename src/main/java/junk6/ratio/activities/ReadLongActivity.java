/*
 * Shows one Android screen: onCreate calls readLong, which takes no input and returns a fixed
 * long, then inflates its layout.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadLongActivity extends Activity {
    /**
     * Every call returns the same literal, so repeated calls cannot differ.
     */
    public static long readLong() { return 2425255810432557023L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLong();
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_srykanhg4);
    }

}
