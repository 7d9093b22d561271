/*
 * Activity that inflates the cvnfphw0 layout and then calls a deadline helper. That helper returns
 * a fixed long whatever int or flag it receives.
 */
package junk7.yrlv4.fswlo41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvnfphw0Activity extends Activity {

    public static long computeDeadline(int i, boolean b) {
        return -5477241432253170507L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yrlv4_fswlo41_activity_cvnfphw0);
        computeDeadline(1144481755, true);
    }
}
