package junk8.mng5.vbbpbjrq2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwller4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk8_mng5_vbbpbjrq2_activity_iwller4);
    }

    /**
     * Takes no input and reads no state.
     */
    public static boolean isReady() {
        return false;
    }
}
