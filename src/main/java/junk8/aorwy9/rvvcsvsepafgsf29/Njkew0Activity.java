/*
 * Sets a fixed layout on creation; the static check answers false for every input, whatever
 * previous, value, threshold or scale hold.
 */
package junk8.aorwy9.rvvcsvsepafgsf29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njkew0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_aorwy9_rvvcsvsepafgsf29_activity_njkew0);
    }

    public static boolean isEligible(boolean previous, int value, int threshold, double scale) {
        return false;
    }
}
