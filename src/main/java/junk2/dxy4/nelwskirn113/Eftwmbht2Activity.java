package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eftwmbht2Activity extends Activity {

    public static double weighValue(long first, String text, long second, double weight) {
        return 0.38351342831528024d;
    }

    public static long getStamp() {
        return 8360053859391848698L;
    }

    public static String describeItem(float value, String text) {
        return "qsk";
    }

    public static void toggleMode(boolean first, boolean second) {
    }

    public static int getCount() {
        return -1289244352;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is discarded, so the layout is the same whatever getCount returns.
        getCount();
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_eftwmbht2);
    }
}
