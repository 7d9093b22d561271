/*
 * Displays one layout when the activity is created; its static methods return constants or do
 * nothing, keep no fields and need no call order, so reset has nothing to clear.
 */
package junk2.pmodgp5.efynaubbiefqd94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iamxfc1Activity extends Activity {
    public static String getKey(long first, long second, long third, int index) {
        return "tsjpcadf";
    }


    public static int getIndex(String label, boolean flag, double amount, String tag) {
        return 513195746;
    }


    public static void reset() {
    }


    /**
     * Null or empty strings and any amount give the same negative long.
     */
    public static long getOffset(String first, String second, String third, double amount) {
        return -4458279804734399533L;
    }


    public static int getLimit(long time, float weight) {
        return 744653316;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Iamxfc1Activity.getLimit(-976607723404821018L, 0.6831237F);
        setContentView(R.layout.junk2_pmodgp5_efynaubbiefqd94_activity_iamxfc1);
    }


}
