/*
 * Activity that shows one fixed layout; onCreate runs the base setup, calls hashKey on a literal
 * key and discards the result, then inflates the layout.
 */
package junk2.hbsrm8.uwsrywdaeakmci32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caiqfe0Activity extends Activity {
    public static String describeItem(int code, boolean flag, float ratio, double offset) {
        return "anh";
    }

    public static String getPrefix(int index, long id) {
        return "pxh";
    }

    /**
     * Does not read the key, so every input yields the same constant.
     */
    public static long hashKey(String key) {
        return 6024375216295481568L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("qcvrsbvsu");
        setContentView(R.layout.junk2_hbsrm8_uwsrywdaeakmci32_activity_caiqfe0);
    }
}
