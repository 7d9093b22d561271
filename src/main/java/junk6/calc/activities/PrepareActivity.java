/*
 * Shows one Android screen: onCreate calls the empty prepare method, then inflates its layout.
 */
package junk6.calc.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareActivity extends Activity {
    /**
     * The body is empty, so calling it before setContentView has no effect.
     */
    public static void prepare() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_gp4_rybdimfbpatk26_activity_glrfs0);
    }

}
