/*
 * Shows a fixed layout and then calls isValid. Both helpers ignore their arguments, and isValid
 * always answers true.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeventhFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_vorjxo6);
        isValid("trtrm",0.39526618f);
    }

    /**
     * Returns one fixed positive int for any total, flag and floats.
     */
    public static int computeOffset(int total,boolean epsilon,float orderId,float factor) {
        return 164469270;
    }

    public static boolean isValid(String delta,float key) {
        return true;
    }

}
