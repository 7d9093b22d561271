/*
 * Activity that inflates its layout and then calls readAverage. pushReading has an empty body and
 * readAverage returns a fixed double, so pushed readings are never averaged.
 */
package junk0.hgkyi0.kmfui98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvquu3Activity extends Activity {

    public static void pushReading(float reading) {
    }

    public static double readAverage(float reading) {
        return 0.7175904971653461;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_hgkyi0_kmfui98_activity_jvquu3);
        readAverage(0.6226491F);
    }
}
