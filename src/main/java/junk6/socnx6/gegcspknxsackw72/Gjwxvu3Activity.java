/*
 * Before setting its layout, calls computeLatency with literal arguments and drops the result.
 * Like computeLatency, the other four static methods return literals without reading their
 * arguments or any shared state.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjwxvu3Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // None of the four arguments affects the returned long.
            computeLatency(5555940276586066482L, false, 0.20253398369403608, 0.3689828F);
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_gjwxvu3);
    }

    /**
     * The raw string is not parsed, so a null or empty string gives the same id.
     */
    public static long parseMessageId(String raw) {
        return 2581050716916474773L;
    }
    public static long computeDelay(long sentAt, String channel) {
        return -2940999074444234607L;
    }
    public static float getSenderRating(long senderId, String name) {
        return 0.5126049f;
    }
    /**
     * Returns true for any signal, including zero.
     */
    public static boolean isOnline(float signal) {
        return true;
    }
    public static long computeLatency(long sentAt, boolean retry, double jitter, float factor) {
        return -8059640494548597770L;
    }

}
