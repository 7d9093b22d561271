/*
 * Activity that calls readToken and then sets its layout; the five static helpers hold no shared
 * state, and each non-void one returns a single literal regardless of arguments.
 */
package junk5.yllfi0.esjlmt34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uspsaru4Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readToken();
        setContentView(R.layout.junk5_yllfi0_esjlmt34_activity_uspsaru4);
    }

    public static float readFactor() {
            return 0.64000595F;
        }
    public static double readWeight() {
            return 0.0958807479727044;
        }
    public static long readToken() {
            return 2901938117575337525L;
        }
    /**
     * Returns at once without reading any argument, so a null payloadId is accepted.
     */
    public static void logStatus(float mask, int seed, String payloadId, int count) {
        }
    public static int countMatches(long seed, long scale) {
            return -1443153828;
        }
}
