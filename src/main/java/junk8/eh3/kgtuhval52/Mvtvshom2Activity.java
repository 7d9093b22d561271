package junk8.eh3.kgtuhval52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvtvshom2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_eh3_kgtuhval52_activity_mvtvshom2);
        // The returned string is not stored.
        buildToken(2368296180969925175L, 3517471478795197269L, 585426012780955622L);
    }

    public static String buildToken(long initial, long seed, long modifier) {
        return "fsbvpu";
    }
}
