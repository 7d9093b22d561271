package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sophffy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWeight has no side effect, so its place before setContentView changes nothing.
        getWeight();

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_sophffy7);
    }

    public static float getWeight() {
        return 0.64700514F;
    }

    public static int getLimit() {
        return 666467439;
    }
}
