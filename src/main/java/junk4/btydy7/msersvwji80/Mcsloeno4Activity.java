/*
 * Only inflates a fixed layout in onCreate; none of the static helpers is called there, and each
 * returns a literal without reading its arguments.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcsloeno4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_mcsloeno4);
    }

    public static boolean isLoaded() {
        return true;
    }

    public static boolean isHighlighted(float strength) {
        return false;
    }

    public static long getStamp(double delta) {
        return 4345452203387227708L;
    }

    /**
     * The same caption comes back for any key, including null, and for any amt or limit.
     */
    public static String getCaption(float amt, String key, boolean flag, float limit) {
        return "qws";
    }

    public static double getRatio() {
        return 0.8793626244357211;
    }

}
