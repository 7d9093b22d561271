/*
 * Activity that inflates its layout and then calls deriveSeed, which returns one fixed long for
 * any source value and keeps no state.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wniek7Activity extends Activity {

    public static long deriveSeed(double source) {
        return -3086595287736462818L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_wniek7);
        deriveSeed(0.05249424911741274);
    }
}
