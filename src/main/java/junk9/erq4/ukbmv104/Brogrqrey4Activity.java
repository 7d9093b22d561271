/*
 * Calls computeStamp and then displays a fixed layout on creation. Each helper returns a literal
 * without looking at its arguments, so computeStamp gives the same result for any size, retry or
 * prefix, and that result is not kept.
 */
package junk9.erq4.ukbmv104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brogrqrey4Activity extends Activity {

    public static long computeStamp(long size, int retry, float prefix) {
        return 544911314519711901L;
    }

    public static String formatCode(int prefix) {
        return "oix";
    }

    public static long computeTotal(long retry, long index, double tax, int count) {
        return -6071795403975245953L;
    }

    public static String describeItem(float weight, double base, double ratio, long prefix) {
        return "riwdxwno";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(3195188442237016426L, -1720858555, 0.5350685f);
        setContentView(R.layout.junk9_erq4_ukbmv104_activity_brogrqrey4);
    }
}
