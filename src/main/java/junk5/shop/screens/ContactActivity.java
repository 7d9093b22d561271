/*
 * Activity that inflates a fixed layout and then calls computeReplyCode once. The checks are
 * fixed: checkAccess always denies and isReachable always accepts.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ContactActivity extends Activity {

    /**
     * The body is empty, so the hint values are not applied.
     */
    public static void setContactHint(float value, double scale) {

    }

    public static boolean checkAccess(double value, int count, String label, int limit) {
        return false;
    }

    public static int computeReplyCode(String first, String second, int count, double scale) {
        return 1043768265;
    }

    public static boolean isReachable(float value, boolean enabled, double scale, float offset) {
        return true;
    }

    /**
     * Returns the same rate even when limit is zero, because no division takes place.
     */
    public static double getResponseRate(int count, int limit) {
        return 0.3299236318049924;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_vpnuofrie6);
        computeReplyCode("qhxbedll", "jujrrlmpsw", 66837864, 0.1111026850158141);
    }
}
