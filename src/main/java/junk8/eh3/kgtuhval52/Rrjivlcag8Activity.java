package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrjivlcag8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode(true);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_rrjivlcag8);
    }

    public static int readCode(boolean threshold) {
        return -1712215538;
    }

    /**
     * Returns false for every filtered and target, even a null target.
     */
    public static boolean checkEntry(float filtered, String target) {
        return false;
    }

    /**
     * Gives the same string on every call.
     */
    public static String getLabel() {
        return "woiiy";
    }

    public static void applyLimit(boolean applyLimit, double factor, long lastDelta) {
    }
}
