/*
 * Calls computeAmount and then displays a fixed layout on creation. computeAmount returns one
 * double for any type, tag, exp or status, formatTitle returns a fixed string, and checkFlag
 * returns false for every input.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feybm3Activity extends Activity {

    public static double computeAmount(int type, String tag, int exp, long status) {
        return 0.017366357116033848;
    }

    public static String formatTitle(double total, float limit, int baseRate) {
        return "gktef";
    }

    public static boolean checkFlag(double fee, float weight, String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(992211442, "aisetqwr", -1334058758, -399100417518007362L);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_feybm3);
    }
}
