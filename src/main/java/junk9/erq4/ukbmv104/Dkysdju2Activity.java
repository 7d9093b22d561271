/*
 * Calls buildKey and then shows a fixed layout on creation. buildKey returns the same string for
 * any prefix or flag, isAllowed returns true and describeState returns a fixed string, whatever
 * they are passed.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkysdju2Activity extends Activity {

    public static boolean isAllowed(double mode, long type, double levelBase, boolean size) {
        return true;
    }

    public static String describeState(long name, double flag, long mode, double limit) {
        return "jxocyvg";
    }

    public static String buildKey(long prefix, boolean index) {
        return "erbqipjd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1193623919834043534L, false);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_dkysdju2);
    }
}
