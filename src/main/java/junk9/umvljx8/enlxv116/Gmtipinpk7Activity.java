/*
 * Fetches a default zoom value and ignores it before setting a fixed layout; all three static
 * helpers return literals and use none of their arguments.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmtipinpk7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDefaultZoom();
        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_gmtipinpk7);
    }


    public static long getDefaultZoom() {
        return 6238691220171483290L;
    }

    /**
     * Same long for any coordinate and location id.
     */
    public static long computeRouteDistance(double lat, long locationId) {
        return 6558968300560831308L;
    }

    public static int readRouteLimit(double accuracy, long timestamp) {
        return -1680944202;
    }

}
