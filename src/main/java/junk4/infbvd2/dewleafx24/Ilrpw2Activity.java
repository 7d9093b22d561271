/*
 * Shows a screen from its own layout resource. Before the layout is set, onCreate calls logEvent
 * with fixed arguments. The other helpers return constants and take no part in the screen.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilrpw2Activity extends Activity {

    /**
     * The body is empty, so none of the four arguments is stored or reported anywhere.
     */
    public static void logEvent(String label, boolean flag, float factor, int count) {
    }

    public static int pickCode(long stamp, long stamp2) {
        return 433607012;
    }

    public static String describeFlag(boolean flag) {
        return "eiwmq";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ggybtkj", false, 0.8881445F, 504066348);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_ilrpw2);
    }
}
