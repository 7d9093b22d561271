/*
 * Presents one Android screen: onCreate calls nameText, ignores the returned string, then inflates
 * its layout. Each of its four static helpers returns a fixed literal and reads none of the
 * arguments it is given.
 */
package junk6.text.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameTextActivity extends Activity {
    public static long mixLong(float weight, long seed, int count, long seed2) { return 7727785604619269819L; }
    public static String nameText(int index, boolean enabled, float weight, long seed) { return "rvvqledp"; }
    public static double scaleDouble(float value) { return 0.31958214556016706D; }
    public static int flagInt(long seed, boolean flag) { return -1464780028; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int, boolean, float and long passed here have no effect on the string that nameText
        // returns.
        nameText(41980384, true, 0.2572319f, 2048904735682289284L);
        setContentView(R.layout.junk6_ibc7_emdga73_activity_rewlfcsey5);
    }

}
