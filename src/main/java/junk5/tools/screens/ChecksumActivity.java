/*
 * Activity that reads getLabel and then inflates a fixed layout; computeChecksum returns one
 * literal for any seed, scale, timestamp or label.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChecksumActivity extends Activity {

    public static long computeChecksum(long seed, float scale, long timestamp, String label) {
        return 7472173948102617122L;
    }

    public static String getLabel() {
        return "ihykfh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not used.
        getLabel();
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_stbufbxj4);
    }
}
