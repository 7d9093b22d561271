/*
 * Inflates its layout, then calls getStepCount, which returns one fixed int. formatTag likewise
 * returns a fixed string and ignores its text, value and duration, so a null text is never
 * dereferenced.
 */
package junk3.hqajsr3.pfbujepcff64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qctqi3Activity extends Activity {
    public static int getStepCount() {
        return 878601468;
    }

    public static String formatTag(String text, double value, long duration) {
        return "lhjwnaw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hqajsr3_pfbujepcff64_activity_qctqi3);
        getStepCount();
    }
}
