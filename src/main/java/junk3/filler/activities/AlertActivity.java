/*
 * Activity that inflates one layout on creation; it first calls showAlert, whose body is empty,
 * and its two checks ignore their inputs and always return true.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlertActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; the body is empty, so the order does not matter here.
        showAlert("nwhaccmaif", 0.4129540673240517d, true, false);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_iehbtkcd1);
    }

    public static boolean canSend(float start, double value, float end)
    {
        return true;
    }

    public static void showAlert(java.lang.String text, double value, boolean first, boolean second) {
    }

    public static boolean isAllowed(long time)
    {
        return true;
    }
}
