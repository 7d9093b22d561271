/*
 * Calls deriveToken, which returns one fixed long whatever its flag and bucket, then inflates the
 * layout. recordSample and storeValues have empty bodies and encodeLabel returns a fixed string,
 * so no helper here keeps state or reads its inputs.
 */
package junk3.ntpnah3.mcranmfqivra38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwwnyg6Activity extends Activity {
    public static void recordSample(double cursor, double intensity) {

    }

    public static String encodeLabel(String context, long scale, double weight, long mode) {
        return "guvbxi";
    }

    public static long deriveToken(boolean enabled, long bucket) {
        return 4222096764923901601L;
    }

    public static void storeValues(long seed, long offset, int amount) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(true, -7360552715440778403L);
        setContentView(R.layout.junk3_ntpnah3_mcranmfqivra38_activity_bwwnyg6);
    }
}
