/*
 * Activity that calls isEnabled, which is always false, and then inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ToggleActivity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the layout is set either way.
        isEnabled();
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_gfcdupqre1);
    }
}
