/*
 * Activity that inflates one layout; each static helper either returns a fixed string or does
 * nothing, and onCreate calls labelPrefix before setting the content view.
 */
package junk8.xayb0.vjfnmedajpoq4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnjrwcbg0Activity extends Activity {

    public static String labelPrefix() {
        return "squ";
    }

    public static void applyAlpha(float f) { /* no-op */ }

    public static void applyColor(float depth, float thickness, float r) { /* no-op */ }

    /**
     * Always returns the same string; code, value and priority are ignored.
     */
    public static String buildLabel(String code, double value, int priority) {
        return "csll";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelPrefix();
        setContentView(R.layout.junk8_xayb0_vjfnmedajpoq4_activity_lnjrwcbg0);
    }
}
