/*
 * Activity that calls nameForCode with a long literal, then inflates its layout; nameForCode maps
 * every seed to one fixed string.
 */
package junk5.yllfi0.esjlmt34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdqupgevh1Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameForCode(2238721633472291639L);
        setContentView(R.layout.junk5_yllfi0_esjlmt34_activity_gdqupgevh1);
    }

    public static String nameForCode(long seed) {
            return "lljlejau";
        }
}
