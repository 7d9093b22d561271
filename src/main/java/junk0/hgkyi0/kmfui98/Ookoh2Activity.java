/*
 * Activity that calls lastStamp and then inflates its layout. baseStamp and lastStamp each return
 * a fixed long and formatStamp a fixed string, with no clock read and no state shared.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ookoh2Activity extends Activity {

    public static long baseStamp() {
        return -8941291479934988791L;
    }

    public static long lastStamp() {
        return -622981577081904936L;
    }

    public static String formatStamp(float scale, int width, int precision) {
        return "nxutenfjo";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lastStamp();
        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_ookoh2);
    }
}
