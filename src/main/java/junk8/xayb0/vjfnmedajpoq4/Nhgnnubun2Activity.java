/*
 * Activity showing one layout; its static helpers ignore their arguments and return fixed values
 * or do nothing, and formatCaption is called only after setContentView.
 */
package junk8.xayb0.vjfnmedajpoq4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhgnnubun2Activity extends Activity {

    public static String formatCaption(String text, float opacity, int zOrder, boolean bold) {
        return "yuluwiuu";
    }

    public static void animateFade(boolean dim, float value, float opacity, int radius) { /* no-op */ }

    /**
     * Returns false for every input pair.
     */
    public static boolean isVisibleAt(boolean depth, int x) { return false; }

    public static double fadeRatio() { return 0.562017130654655; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xayb0_vjfnmedajpoq4_activity_nhgnnubun2);
        // The return value is dropped, so no view or field receives the caption.
        formatCaption("sllpen", 0.9239635f, 1523577598, false);
    }
}
