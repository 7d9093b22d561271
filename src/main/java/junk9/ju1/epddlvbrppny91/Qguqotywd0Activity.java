/*
 * An Android screen that calls an empty static setter with fixed arguments and then inflates its
 * layout.
 */
package junk9.ju1.epddlvbrppny91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qguqotywd0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTiming(-5188588719792252084L, 0.041906714F);
        setContentView(R.layout.junk9_ju1_epddlvbrppny91_activity_qguqotywd0);
    }
    /**
     * The body is empty, so neither rawId nor alpha is stored and no state changes.
     */
    public static void setTiming(long rawId, float alpha){
    }

}
