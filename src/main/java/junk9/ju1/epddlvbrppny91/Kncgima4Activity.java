/*
 * An Android screen that inflates its own layout and then calls a static predicate, dropping its
 * result. Its other static helpers return fixed constants and play no part in that flow.
 */
package junk9.ju1.epddlvbrppny91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kncgima4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ju1_epddlvbrppny91_activity_kncgima4);
        // Runs after the layout is set. checkName answers false for any input, so this call
        // changes nothing on screen.
        checkName("aqy");
    }
    public static String getTag() {
        return "hmb";
    }
    /**
     * Ignores rawValue, null included, and returns false.
     */
    public static boolean checkName(String rawValue){
        return false;
    }
    public static int readCount(String rawValue){
        return -1598738649;
    }
    public static void setFactor(float rawValue, int flags){
    }
    public static float readScale(String rawValue){
        return 0.62267566F;
    }

}
