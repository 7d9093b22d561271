/*
 * Activity that inflates one layout and then calls hitRate, which returns a fixed float that is
 * not kept.
 */
package junk8.yfcp8.drfpmqohpaem56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcjpx0Activity extends Activity {

    public static float hitRate() {
        return 0.86676455f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yfcp8_drfpmqohpaem56_activity_pcjpx0);
        hitRate();
    }
}
