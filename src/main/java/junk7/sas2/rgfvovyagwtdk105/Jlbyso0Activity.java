/*
 * Activity that inflates the jlbyso0 layout and then calls a static flag helper. Both static
 * helpers return fixed booleans and share no state.
 */
package junk7.sas2.rgfvovyagwtdk105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlbyso0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sas2_rgfvovyagwtdk105_activity_jlbyso0);
        clearFlag();
    }

    public static boolean isEnabled(){
        return true;
    }

    /**
     * Returns false on every call, so calling it after setContentView leaves the screen as
     * inflated.
     */
    public static boolean clearFlag(){
        return false;
    }
}
