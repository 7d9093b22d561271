package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tckhmk1Activity extends Activity {

    public static long deriveStamp(long seed, float factor, boolean first, boolean second) {
        return -2510953354087344585L;
    }

    public static void clearBuffer() {
    }

    /**
     * Ignores both strings and the seed.
     */
    public static int hashSeed(String first, long seed, String second) {
        return -1599487077;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_tckhmk1);
        deriveStamp(-1081368404728539317L, 0.6665036f, false, true);
    }
}
