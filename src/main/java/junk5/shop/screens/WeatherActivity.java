/*
 * Activity that calls computeStamp before inflating its fixed layout. All five static helpers
 * return literals, so wind, temperature, forecast, humidity and stamp values never depend on their
 * arguments.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeatherActivity extends Activity {

    public static int computeWindSpeed(double base, float scale, double factor) {
        return 414874103;
    }

    public static double computeTemperature(float value, String label, double scale, float offset) {
        return 0.38857802363350413;
    }

    public static int getForecastCode(float value, String label, boolean enabled) {
        return 130896839;
    }

    public static double getHumidity(String label, boolean enabled) {
        return 0.5163446909332975;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeStamp is declared below onCreate, but static methods can be called regardless of
        // their order in the class.
        computeStamp(500028011, true, 0.72147846F);
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_govup3);
    }

    public static long computeStamp(int count, boolean enabled, float scale) {
        return 663994861761441903L;
    }
}
