/*
 * Shows a single screen: onCreate passes literal arguments to traceEvent, whose body is empty,
 * then inflates the layout.
 */
package junk4.ccacug9.kjjmnosfdo43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwifhwnai1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceEvent(0.75414234f, "tlsa", 3019245859429029247L, 0.5469662037798337);
        setContentView(R.layout.junk4_ccacug9_kjjmnosfdo43_activity_mwifhwnai1);
    }

    /**
     * Returns the same constant on every call rather than reading any clock, so two calls never
     * differ.
     */
    public static long getTimestamp() {
        return 4508751138958770197L;
    }

    public static void traceEvent(float level, String name, long seed, double factor) {

    }
}
