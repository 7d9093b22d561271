/*
 * Activity that calls sampleRate and then inflates its layout. recordTrace has an empty body and
 * sampleRate, computeEase, countTokens and describeTrace return fixed values, so recorded traces
 * are never stored or described.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uobsfxr8Activity extends Activity {

    public static double sampleRate(int hertz) {
        return 0.046346208546594436;
    }

    public static void recordTrace(long stamp, String message, float duration, int level) {
    }

    public static float computeEase(int step, boolean reverse, int total, String curve) {
        return 0.021571636F;
    }

    public static int countTokens(String text, float weight) {
        return -1716484635;
    }

    public static String describeTrace(long stamp, float duration, String message, boolean verbose) {
        return "gduaj";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sampleRate returns the same double for this negative rate as for any other.
        sampleRate(-282173098);
        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_uobsfxr8);
    }
}
