/*
 * Shows a screen from its own layout resource. The five static helpers return fixed values without
 * inspecting their arguments. onCreate calls isQueryValid before setting the layout and drops the
 * result.
 */
package junk4.lhn5.qklpodtuyj40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Outohfoh5Activity extends Activity {

    public static int hitLimit(double ratio) {
        return -916708262;
    }

    public static long nextCursor(long stamp) {
        return -4709200383731697865L;
    }

    public static String queryLabel(long stamp, int count, long stamp2) {
        return "dscjn";
    }

    /**
     * Returns true for any label, including null or empty, because label is never examined.
     */
    public static boolean isQueryValid(String label) {
        return true;
    }


    /**
     * Returns the same count for every label; no matching is performed.
     */
    public static int countMatches(String label) {
        return 794863795;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQueryValid("yxtjwarek");
        setContentView(R.layout.junk4_lhn5_qklpodtuyj40_activity_outohfoh5);
    }
}
