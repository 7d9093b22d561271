/*
 * An Android screen that inflates its layout and then calls getSample, dropping the constant it
 * returns. The class has no fields, so its static methods share no state.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdyha0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_tdyha0);
        // The value is thrown away, so this call has no visible effect.
        getSample();
    }
    /**
     * Ignores limit, slot and window and returns a fixed int.
     */
    public static int getQuota(double limit, double slot, long window){
        return 1116772063;
    }
    public static double getSample(){
        return 0.41817853996435683;
    }
    public static String getKeyword(){
        return "rjlgbmoi";
    }
    public static long getTimeout(double status, int state){
        return -48016233798017208L;
    }
    /**
     * Returns the same literal string for any alpha and window.
     */
    public static String getLabelText(float alpha, long window){
        return "wgbkgqxkc";
    }

}
