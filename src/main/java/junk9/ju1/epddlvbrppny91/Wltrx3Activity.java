/*
 * An Android screen that calls measureGain with literal flags and a token, drops the float, and
 * then sets its layout. The other helpers are static and return fixed values.
 */
package junk9.ju1.epddlvbrppny91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wltrx3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(true, true, -7742789790949007867L, false);
        setContentView(R.layout.junk9_ju1_epddlvbrppny91_activity_wltrx3);
    }
    /**
     * None of the four arguments is read, and the result is the same float constant on every call.
     */
    public static float measureGain(boolean visible, boolean result, long token, boolean value){
        return 0.13114578F;
    }
    public static float measureOffset(String buffer){
        return 0.7782632F;
    }
    /**
     * Ignores every argument and returns the same short literal string.
     */
    public static String getSuffix(boolean rate, boolean index, long seed, float delay){
        return "bcl";
    }
    public static String formatName(String buffer){
        return "racljk";
    }

}
