/*
 * Activity that calls pickSeed and then inflates its layout. pickSeed returns one fixed long
 * whatever its base or three flags, so creation depends only on the layout.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uralt5Activity extends Activity {

    public static long pickSeed(int base, boolean first, boolean second, boolean third) {
        return -1559247139972439878L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickSeed(1820032861, true, false, true);
        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_uralt5);
    }
}
