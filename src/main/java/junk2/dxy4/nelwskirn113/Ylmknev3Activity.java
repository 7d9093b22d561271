package junk2.dxy4.nelwskirn113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylmknev3Activity extends Activity {

    public static float measureGain(int first, int second) {
        return 0.25115418f;
    }

    /**
     * Neither flag chooses between primary and secondary.
     */
    public static String selectName(boolean first, String primary, String secondary, boolean second) {
        return "yri";
    }

    public static String encodeTag(long id, float weight, String text) {
        return "wsqii";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dxy4_nelwskirn113_activity_ylmknev3);
        selectName(true, "puvise", "nhrr", true);
    }
}
