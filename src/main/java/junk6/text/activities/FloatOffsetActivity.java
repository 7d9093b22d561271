/*
 * Shows one Android screen: onCreate calls the empty applyOffset with a float, then inflates its
 * layout.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FloatOffsetActivity extends Activity {
    /**
     * The body is empty, so the weight is never read.
     */
    public static void applyOffset(float weight) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.25045466f);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_oordp0);
    }

}
