/*
 * Shows a single screen: onCreate calls pickRate with a literal step and seed, then inflates the
 * layout; each static helper returns a constant.
 */
package junk4.immh1.dcbluypvp0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgwqeom1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickRate(0.43811822f, 2091448682325916080L);
        setContentView(R.layout.junk4_immh1_dcbluypvp0_activity_hgwqeom1);
    }

    public static double pickRate(float step, long seed) {
        return 0.40990549290864997;
    }

    public static String formatCaption(double bias, float offset) {
        return "ivhcba";
    }

    /**
     * Returns the same negative constant whether active is true or false.
     */
    public static int countRetries(boolean active) {
        return -1549629089;
    }

    public static int pickMode(double offset, String token, boolean visible, boolean active) {
        return -692835746;
    }
}
