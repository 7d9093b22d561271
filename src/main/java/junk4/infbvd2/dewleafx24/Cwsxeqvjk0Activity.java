/*
 * Shows a screen from its own layout resource. Before the layout is set, onCreate calls
 * applyAlpha, whose body is empty, so no state changes. The other two helpers return fixed values.
 */
package junk4.infbvd2.dewleafx24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwsxeqvjk0Activity extends Activity {

    public static void applyAlpha(float factor) {
    }

    /**
     * Returns the same float for every count and factor; neither parameter is read.
     */
    public static float scaleWeight(int count, float factor) {
        return 0.076444685F;
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAlpha(0.53957844F);
        setContentView(R.layout.junk4_infbvd2_dewleafx24_activity_cwsxeqvjk0);
    }
}
