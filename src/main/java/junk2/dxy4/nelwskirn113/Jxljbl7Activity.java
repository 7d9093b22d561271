package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxljbl7Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_jxljbl7);
        // Runs after the layout is set, and the deadline is discarded.
        getDeadline();
    }

    /**
     * Always returns the same constant.
     */
    public static long getDeadline() {
        return 6260184063790241160L;
    }
}
