package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kujga4Activity extends Activity {

    public static double sampleRate() {
        return 0.33798923985050455d;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void recordEvent(boolean flag, String first, String second) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, since recordEvent does nothing with its arguments.
        recordEvent(true, "vwt", "xxqrbo");
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_kujga4);
    }
}
