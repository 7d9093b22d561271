/*
 * Displays a fixed layout as an Android screen, and each static helper returns a constant. Only
 * the code builder runs during creation.
 */
package junk7.iwecqc9.fybmcepwxhcuw88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udprfr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout with a negative int. The returned string is dropped, so the
        // argument's sign or size does not matter.
        buildCode(-1101684101);
        setContentView(R.layout.junk7_iwecqc9_fybmcepwxhcuw88_activity_udprfr1);
    }

    public static String buildCode(int exponentInt) {
        return "tltqtofpqh";
    }

    public static double computeSampleDouble(long index, long longitudeLong, float height) {
        return 0.531396273218964;
    }
}
