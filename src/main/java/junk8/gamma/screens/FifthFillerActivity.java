/*
 * Calls applyDelta before setting a fixed layout. Of the five static helpers, applyDelta has an
 * empty body and the other four return literals, so none depends on call order.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FifthFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(-1635022548,0.6545573f);
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_vchtjxx4);
    }

    public static String buildSuffix(double threshold,float amount,String count,long delta) {
        return "lepdylq";
    }

    public static long fetchBase() {
        return -3616719682629470232L;
    }

    /**
     * Neither base nor delta is read or stored.
     */
    public static void applyDelta(int base,float delta) {
    }

    public static long fetchOffset(int delay) {
        return -4035784246211642603L;
    }

    /**
     * Returns the same string for any key and rate, including a null rate.
     */
    public static String buildPrefix(float key,String rate) {
        return "rxwoet";
    }

}
