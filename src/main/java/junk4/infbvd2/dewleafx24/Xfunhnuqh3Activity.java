/*
 * Shows a screen from its own layout resource. The five static helpers return fixed values without
 * reading their parameters. Before the layout is set, onCreate calls tagText and throws away the
 * string it returns.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfunhnuqh3Activity extends Activity {

    /**
     * Returns the same negative int for any count or flag, so it is not a valid list index as it
     * stands.
     */
    public static int pickIndex(int count, boolean flag) {
        return -345598356;
    }

    /**
     * Returns false for every input, including a null label, because label is never dereferenced.
     */
    public static boolean isVisibleLabel(String label, float factor, boolean flag) {
        return false;
    }


    public static double zoomLevel(long stamp, boolean flag) {
        return 0.7833189291668702;
    }

    public static String tagText(boolean flag, double ratio, float factor) {
        return "vqle";
    }


    public static double scaleFactor(int count, int count2, float factor) {
        return 0.14034866027291049;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagText(false, 0.4030865231698697, 0.41951394F);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_xfunhnuqh3);
    }
}
