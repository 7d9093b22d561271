package junk1.vyvvt4.mbeqnaqaxyaob47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qppaoy0Activity extends Activity {

    public static String buildTag(boolean first, double value, boolean second, int count) {
        return "dakyutmh";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vyvvt4_mbeqnaqaxyaob47_activity_qppaoy0);
        // The returned tag is not kept.
        buildTag(true, 0.6123479576773682d, false, -1171842516);
    }
}
