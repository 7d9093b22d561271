/*
 * Displays a single screen by inflating its layout in onCreate; the static helpers return fixed
 * constants and hold no state.
 */
package junk2.pmodgp5.efynaubbiefqd94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfpgs2Activity extends Activity {
    public static int getCode() {
        return 2056355457;
    }


    /**
     * Ignores all three arguments, so a null or empty label is fine.
     */
    public static float getRatio(boolean flag, String label, boolean enabled) {
        return 0.7966547F;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Dfpgs2Activity.getCode();
        setContentView(R.layout.junk2_pmodgp5_efynaubbiefqd94_activity_dfpgs2);
    }


}
