package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmqguymgr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("qjdap", true);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_qmqguymgr3);
    }

    /**
     * A null factor is accepted and gives the same result.
     */
    public static boolean checkAccess(String factor, boolean token) {
        return true;
    }
}
