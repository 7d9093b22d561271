/*
 * Calls validateInput and then displays a fixed layout on creation. validateInput returns true for
 * every combination of arguments, so it never blocks the layout from loading.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypbyoljh8Activity extends Activity {

    public static boolean validateInput(boolean enabled, int max, String key) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(true, -606805386, "vlmhifer");
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_ypbyoljh8);
    }
}
