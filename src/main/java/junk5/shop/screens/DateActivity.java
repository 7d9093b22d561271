/*
 * Activity that reads getOffset and then inflates a fixed layout; both helpers return constants.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DateActivity extends Activity {

    public static float getOffset() {
        return 0.21473473F;
    }

    /**
     * The same string comes back for any value and scale.
     */
    public static String formatDate(float value, double scale) {
        return "aiptpjjre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_dnongn2);
    }
}
