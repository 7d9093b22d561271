/*
 * Displays one layout: onCreate calls stubLong with an int and a string and drops the result
 * before setContentView. The other helpers return false or do nothing.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaggedLongStubActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubLong(-1853235564, "yjin");
        setContentView(R.layout.junk7_gamma_screens_activity_tagged_long_stub);
    }

    public static boolean stubBoolean(double doubleValue, int intValue, float floatValue) {
        return false;
    }

    public static void stubVoid() {}

    /**
     * Neither argument is read.
     */
    public static long stubLong(int intValue, String text) {
        return 7649247651553242662L;
    }
}
