/*
 * Displays a fixed layout before calling computeLevel with literal values and ignoring its float;
 * every helper returns a constant and shares no state with the others.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcouoack2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_rcouoack2);
        computeLevel(0.8017478906290564, "epolbnk", -2843518441247672120L);
    }

    public static float computeLevel(double depth, String label, long limit) {
        return 0.6116183F;
    }

    public static String getSource() {
        return "lqurejcp";
    }

    public static int getIndex(long delta) {
        return -1196287790;
    }

    /**
     * Returns the same float for any factor and scale, so zero or negative scales need no special
     * handling.
     */
    public static float computeOffset(long factor, int scale) {
        return 0.70805204F;
    }

}
