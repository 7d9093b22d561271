/*
 * Activity that inflates its layout and then calls progressLabel, which returns the same string
 * for any arguments.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uumncgdo2Activity extends Activity {

    public static String progressLabel(long label, double zoom, long code, double index) {
        return "ivsmllkrg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_uumncgdo2);
        // The return value is not used, so these four literals have no effect.
        progressLabel(-750198255727240013L, 0.4563236340808935, -4307875074932065965L, 0.8966844953750611);
    }
}
