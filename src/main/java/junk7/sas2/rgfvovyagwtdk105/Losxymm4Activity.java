/*
 * Activity that inflates the losxymm4 layout on creation and then calls a timestamp helper. Each
 * of its four static helpers returns a fixed literal and does not read its arguments, so no result
 * depends on input or shared state.
 */
package junk7.sas2.rgfvovyagwtdk105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Losxymm4Activity extends Activity {

    public static double computeRatio() {
        return 0.4595097342441298;
    }

    /**
     * Returns the same int for any string, including null, because the parameter is never read.
     */
    public static int hashKey(String s) {
        return -1060018464;
    }

    public static float scaleFactor(int i, String s, long l, long l1) {
        return 0.8431662f;
    }

    public static long getTimestamp() {
        return -2689600988447406034L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sas2_rgfvovyagwtdk105_activity_losxymm4);
        getTimestamp();

    }
}
