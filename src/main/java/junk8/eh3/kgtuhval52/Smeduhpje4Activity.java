package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smeduhpje4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-277223688);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_smeduhpje4);
    }

    public static float computeRate(int minimum) {
        return 0.65243816F;
    }

    /**
     * The body is empty, so a null message is accepted.
     */
    public static void notifyUser(String message) {
    }

    public static int getLevel() {
        return 1582146053;
    }
}
