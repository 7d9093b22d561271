/*
 * Displays a fixed layout as an Android screen. Both static helpers return constants, and only the
 * time helper is called at creation.
 */
package junk7.opcgl4.kawwnaadrr57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfqbm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long, floats and string passed here are not read, and the returned long is discarded
        // before the layout is set.
        computeTimeLong(-8375754630499180149L, 0.93038833f, 0.95657253f, "aeehm");
        setContentView(R.layout.junk7_opcgl4_kawwnaadrr57_activity_rfqbm3);
    }

    public static long computeTimeLong(long timestampMillisLong, float durationLong, float colorCodeLong, String categoryIdString) {
        return 6139225078011905407L;
    }

    public static int computeBatchInt(long colorCodeLong, boolean isDone) {
        return 879289983;
    }
}
