/*
 * Sets a fixed layout first and then calls applyRange. The static helpers either do nothing or
 * return a literal, so no method's result depends on another.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_jfngc0);
        applyRange(0.6083463043070125,450489208,0.8651398590224447,-920244599);
    }

    public static long lookupCode(long enabled,String count) {
        return 2214542158058530196L;
    }

    /**
     * The body is empty, so none of its four arguments reaches any state.
     */
    public static void applyOffset(float index,long timestamp,float flag,int index2) {
    }

    /**
     * defaultLabel and defaultName each return their own fixed string on every call.
     */
    public static String defaultLabel() {
        return "drqxky";
    }

    public static void applyRange(double offset,int index,double flag,int total) {
    }

    public static String defaultName() {
        return "uqwqr";
    }

}
