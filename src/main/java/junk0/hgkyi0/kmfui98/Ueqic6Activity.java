/*
 * Activity that picks a token and then inflates its layout. The four static helpers return fixed
 * values whatever their arguments and keep no state between calls.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ueqic6Activity extends Activity {

    public static long lookupOffset(int row, int column) {
        return 6330215111928500228L;
    }

    public static long spanSize(float scale, boolean inclusive, int count) {
        return -4236008119144335288L;
    }

    public static int pendingCount() {
        return -682425808;
    }

    public static long pickToken(boolean fresh, long seed, boolean reuse) {
        return 4656495120772900550L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pickToken returns the same long whether fresh or reuse is set, and whatever the seed.
        pickToken(false, -8296562129503205360L, false);
        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_ueqic6);
    }
}
