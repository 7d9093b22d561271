/*
 * Shows a screen whose layout is set in onCreate after a call to configure, and offers four static
 * factor methods that each return one fixed double, whatever arguments they get.
 */
package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcheg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so calling it with false changes no state before the layout
        // is set.
        configure(false);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_dcheg5);
    }

    public static void configure(boolean enabled) {
    }

    /**
     * Returns the same constant for any threshold and multiplier, including zero or NaN.
     */
    public static double computeFactorA(double threshold, double multiplier) {
        return 0.987490390147236;
    }

    public static double computeFactorB(double threshold, double multiplier) {
        return 0.2807495301345362;
    }

    public static double computeFactorC(double threshold, double multiplier, int loopCount, int modulus) {
        return 0.8940851390036801;
    }

    public static double computeFactorD(long elapsedTime, float scale, boolean useFallback, float bias) {
        return 0.9038386964795627;
    }
}
