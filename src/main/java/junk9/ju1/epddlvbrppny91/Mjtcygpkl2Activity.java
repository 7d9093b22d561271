/*
 * An Android screen whose onCreate calls getLabel before inflating its layout and drops the
 * returned string. Each of the remaining static methods returns a fixed value and does not read
 * its arguments.
 */
package junk9.ju1.epddlvbrppny91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjtcygpkl2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so no view exists yet. The result is dropped, and the call
        // has no visible effect.
        getLabel("qgmcaowwov");
        setContentView(R.layout.junk9_ju1_epddlvbrppny91_activity_mjtcygpkl2);
    }
    public static float readAlpha(int value){
        return 0.23418844F;
    }
    public static int readIndex(double value){
        return 753001535;
    }
    public static float readRatio(int value){
        return 0.44061226F;
    }
    /**
     * All four arguments are ignored, and the same literal string comes back for every
     * combination.
     */
    public static String describeMode(int count, boolean flag, boolean token, int offset){
        return "onncgcvlf";
    }
    public static String getLabel(String value){
        return "ctfwwjw";
    }

}
