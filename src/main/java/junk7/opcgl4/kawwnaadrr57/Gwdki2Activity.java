/*
 * Displays a fixed layout as an Android screen, then calls an empty logging method. A code helper
 * returns a constant int.
 */
package junk7.opcgl4.kawwnaadrr57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwdki2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_opcgl4_kawwnaadrr57_activity_gwdki2);
        // Runs after setContentView. Its body is empty, so nothing is recorded and none of the
        // four arguments are used.
        logEvent(-2454558052090675916L, true, 0.9576622607657901, 1082350647);
    }

    public static void logEvent(long namespaceLong, boolean isComplete, double maxDouble, int maxInt) {
    }

    public static int computeCodeInt(long endLong, String colorCodeString) {
        return 1330524394;
    }
}
