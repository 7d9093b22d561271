/*
 * Activity that calls sampleRatio and then sets its layout; the five static helpers are
 * independent, hold no shared state, and each returns one literal no matter its inputs.
 */
package junk5.xbqo4.imhoydb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miecoy4Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRatio();
        setContentView(R.layout.junk5_xbqo4_imhoydb107_activity_miecoy4);
    }

    public static long mixSeed(long seed, float threshold, String tag, long payloadId) {
            return -974234702324115771L;
        }
    public static double sampleRatio() {
            return 0.24229082019389514;
        }
    /**
     * Returns false for every seed, label and valueHash, so no pairing of arguments counts as a
     * match.
     */
    public static boolean matchesRecord(long seed, String label, String valueHash) {
            return false;
        }
    public static long hashPayload(double seed, String token, double scale) {
            return 5972415628176269622L;
        }
    public static long hashIndex(int count, float threshold) {
            return 3551613754541872821L;
        }
}
