/*
 * Shows a fixed layout, then passes literal values to recordEvent, which has an empty body, so no
 * event is stored anywhere.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owoeeh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_owoeeh5);
        recordEvent(-6467802998650777821L, -1704640242);
    }

    public static void recordEvent(long eventID, int offset) {
    }

    /**
     * Returns one constant for any level and depth.
     */
    public static long getCounter(long level, double depth) {
        return -1294527622197552052L;
    }

}
