/*
 * Reads a factor through readFactor and then shows a fixed layout. All three static helpers return
 * literals, and none reads its arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NinthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_onvrqoxto8);
    }

    /**
     * Returns the same negative int for every offset, resId and id.
     */
    public static int computeIndex(float offset,double offset1,int resId,long id) {
        return -956206581;
    }

    public static float readFactor() {
        return 0.80593014f;
    }

    public static double computeSum(double id,double ratio) {
        return 0.8059753308689056;
    }

}
