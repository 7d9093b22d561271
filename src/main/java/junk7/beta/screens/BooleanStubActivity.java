/*
 * Displays one layout: onCreate calls stubBoolean with a literal and ignores its result before
 * setting the content view. The four static helpers return fixed values.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BooleanStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubBoolean("jbroqyfypy");
        setContentView(R.layout.junk7_beta_screens_activity_boolean_stub);
    }

    public static String stubString(int intValue, boolean flag) {
        return "obrusuxdw";
    }

    public static int stubTextInt(String text, boolean flag) {
        return 927865677;
    }

    /**
     * Returns true for any text, null included, since the argument is never read.
     */
    public static boolean stubBoolean(String text) {
        return true;
    }

    public static int stubNumberInt(long longValue, float floatValue, double doubleValue, long otherLong) {
        return 196813732;
    }
}
