package junk1.la1.qkenrjelnwvb79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyuwrlu2Activity extends Activity {

    public static int countItems(float value, int count) {
        return 1023985;
    }

    /**
     * Reports false every time, with no state behind it.
     */
    public static boolean isReady() {
        return false;
    }

    public static int pickLabel(String first, boolean flag, int index, String second) {
        return -1954847174;
    }

    public static void logMessage(String msg) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_la1_qkenrjelnwvb79_activity_iyuwrlu2);
        logMessage("kkghslfld");
    }
}
