/*
 * Activity that inflates a fixed layout and then calls formatNote, whose result is discarded.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoteActivity extends Activity {

    /**
     * Returns one literal for every timestamp, flag, count and scale.
     */
    public static String formatNote(long timestamp, boolean enabled, int count, float scale) {
        return "onbvibm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_ffbglte7);
        formatNote(-2242204314959385065L, false, -513953935, 0.632053F);
    }
}
