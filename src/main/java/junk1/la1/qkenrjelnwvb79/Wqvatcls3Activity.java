package junk1.la1.qkenrjelnwvb79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqvatcls3Activity extends Activity {

    public static float getFactor(boolean flag, double value) {
        return 0.06515503f;
    }

    /**
     * The gain argument is ignored.
     */
    public static float adjustGain(float gain) {
        return 0.67321926f;
    }

    public static long getToken() {
        return -1901895055709840670L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken();
        setContentView(R.layout.junk1_la1_qkenrjelnwvb79_activity_wqvatcls3);
    }
}
