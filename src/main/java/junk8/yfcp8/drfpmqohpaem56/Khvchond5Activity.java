/*
 * Activity that inflates one layout and then calls trimEntries, whose body is empty.
 */
package junk8.yfcp8.drfpmqohpaem56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khvchond5Activity extends Activity {

    public static void trimEntries() { /* no-op */ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yfcp8_drfpmqohpaem56_activity_khvchond5);
        // Leaves no state changed.
        trimEntries();
    }
}
