package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhowfy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.8230723446807581, 0.08589373487584817, 852476095, 0.5304618F);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_vhowfy6);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void prepare() {
    }

    /**
     * No argument is kept, so later calls to isEnabled are unaffected.
     */
    public static void applySettings(double offset, double threshold, int level, float bias) {
    }
}
