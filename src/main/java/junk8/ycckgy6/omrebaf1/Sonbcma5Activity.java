/*
 * Activity that calls notifySync, an empty method, then inflates its layout; isSyncPending returns
 * true for every argument.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sonbcma5Activity extends Activity {

    public static void notifySync(String data, double input) { /* no-op */ }

    public static boolean isSyncPending(long value, float rate) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect beyond the call itself.
        notifySync("nxf", 0.8198774173358029);
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_sonbcma5);
    }
}
