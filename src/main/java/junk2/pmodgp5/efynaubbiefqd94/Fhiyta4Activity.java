/*
 * Shows a single layout on creation and exposes one static getter that returns a fixed long.
 */
package junk2.pmodgp5.efynaubbiefqd94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhiyta4Activity extends Activity {
    /**
     * Any index, negative included, gives the same value.
     */
    public static long getStamp(int index) {
        return 6405909692391979211L;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Fhiyta4Activity.getStamp(-1443978513);
        setContentView(R.layout.junk2_pmodgp5_efynaubbiefqd94_activity_fhiyta4);
    }


}
