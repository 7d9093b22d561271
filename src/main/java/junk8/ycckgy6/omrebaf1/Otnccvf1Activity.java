/*
 * Activity that sets one layout and then calls logEntryId; the four static helpers return
 * constants and hold no log state between calls.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otnccvf1Activity extends Activity {

    /**
     * Returns the same negative constant on every call.
     */
    public static int logCapacity() { return -81971330; }

    public static long logEntryId(String title, boolean flag, int cutoff) { return 5938660995387667351L; }

    public static int logSequence(boolean b, long c, double d, double e) { return 2140796513; }

    public static long logTimestamp(boolean count) { return 2369971573285474612L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_otnccvf1);
        // Runs after the layout is inflated; its result is not used.
        logEntryId("kwagbui", true, 961965490);
    }
}
