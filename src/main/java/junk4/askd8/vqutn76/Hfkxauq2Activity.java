/*
 * Calls sendReport with literal values and then shows a fixed layout; sendReport has an empty
 * body, so nothing is sent and the call has no effect.
 */
package junk4.askd8.vqutn76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfkxauq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        sendReport("bof", true, 1771031443, 0.14955218759330025);
        setContentView(R.layout.junk4_askd8_vqutn76_activity_hfkxauq2);
    }

    public static void sendReport(String field, boolean flag, int caseRef, double score) {
    }

}
