/*
 * Activity that shows a fixed layout and reads getRouteLimit on creation. Each static helper
 * returns a constant, and setCenter keeps no coordinates.
 */
package junk5.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RouteActivity extends Activity {

    /**
     * The class has no fields, so the latitude and longitude are not retained.
     */
    public static void setCenter(double latitude, double longitude) {
    }

    public static double computeDistance(double scale, int start, int end, long timestamp) {
        return 0.6546418060265988;
    }

    public static int getRouteLimit() {
        return 299673389;
    }

    public static int computeRouteId(String name, boolean enabled, String suffix) {
        return -1947234983;
    }

    /**
     * Always false, for any name, zoom, level or scale.
     */
    public static boolean isRouteVisible(String name, int zoom, int level, double scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_clbbq8_bxmiycqmergdh9_activity_mnaayt5);
        getRouteLimit();
    }
}
