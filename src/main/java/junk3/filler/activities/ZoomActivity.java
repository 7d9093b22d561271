/*
 * Activity that sets its layout and then calls zoomTo; zoomTo, moveMarker and resetView have empty
 * bodies, and getHeading and getStatus return fixed values.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZoomActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_wn3_njrtwg66_activity_urgkdxivq3);

        // Called after setContentView, though zoomTo keeps no zoom level and changes no view.
        zoomTo(0.6965535f);
    }

    public static void moveMarker(float offset, int index) {
    }

    public static void zoomTo(float level) {
    }

    public static void resetView() {
    }

    public static double getHeading(double value, long time, float amount)
    {
        return 0.9877688576938697d;
    }

    public static java.lang.String getStatus()
    {
        return "ijnsieot";
    }
}
