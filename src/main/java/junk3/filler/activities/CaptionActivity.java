/*
 * Activity that sets one layout in onCreate after calling getCaption, which ignores its float and
 * double and always returns the same fixed string.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded.
        getCaption(0.94078773f, 0.8043818297136854d);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_hfhftc6);
    }

    public static java.lang.String getCaption(float amount, double value)
    {
        return "iuxwbxp";
    }
}
