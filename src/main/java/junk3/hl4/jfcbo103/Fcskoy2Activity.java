/*
 * Shows a screen from its own layout resource, and every static helper returns a fixed value
 * whatever it is passed; for example, isWithinLimit answers true for any stamp and limit. onCreate
 * runs that check, which alters nothing, and then sets the content view.
 */
package junk3.hl4.jfcbo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcskoy2Activity extends Activity {
    public static boolean isWithinLimit(long stamp, float limit) {
        return true;
    }

    public static boolean isValid(long stamp) {
        return true;
    }

    public static String getLabel(double ratio, float scale, int index) {
        return "xclvjwsmni";
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean isLoaded() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinLimit(6799570254795113286L, 0.014418602f);
        setContentView(R.layout.junk3_hl4_jfcbo103_activity_fcskoy2);
    }
}
