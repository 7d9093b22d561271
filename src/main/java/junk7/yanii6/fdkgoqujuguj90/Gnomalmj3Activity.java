/*
 * Activity that reads a fixed score before inflating the gnomalmj3 layout. The score helper takes
 * no input and returns the same double on every call.
 */
package junk7.yanii6.fdkgoqujuguj90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnomalmj3Activity extends Activity {

    public static double getScore() {
        return 0.04023778602473904;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk7_yanii6_fdkgoqujuguj90_activity_gnomalmj3);
    }
}
