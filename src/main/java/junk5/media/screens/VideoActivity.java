/*
 * Activity that calls computeBitrate before inflating its fixed layout. Each of the four static
 * helpers returns a literal, so hashes, bitrates and signatures do not depend on their input.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VideoActivity extends Activity {

    /**
     * Returns the same result for any strings, including null, since neither argument is read.
     */
    public static long computeFrameHash(String first, String second, long timestamp) {
        return -6726056679252626064L;
    }

    public static long computeBitrate(long seed, int count, boolean enabled) {
        return -4858401862386192607L;
    }

    public static double getPlaybackRate(boolean enabled, long timestamp) {
        return 0.7080262432341591;
    }

    public static long computeSignature(String name, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return 1173493585873471965L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; the call stores and draws nothing, so it can run before
        // setContentView.
        computeBitrate(-5611038180659833866L, 1979755963, true);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_xkhpgkmsv3);
    }
}
