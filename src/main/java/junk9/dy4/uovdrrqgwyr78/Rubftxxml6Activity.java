/*
 * Calls buildLabel and then displays a fixed layout on creation. buildLabel returns a constant
 * string that does not depend on its arguments, and logMessage has an empty body and never writes
 * anything.
 */
package junk9.dy4.uovdrrqgwyr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rubftxxml6Activity extends Activity {

    public static void logMessage(String value) {

    }

    public static String buildLabel(double threshold, boolean level, double offset) {
        return "lfxmtfxws";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.21795800815195132, true, 0.8532684909557617);
        setContentView(R.layout.junk9_dy4_uovdrrqgwyr78_activity_rubftxxml6);
    }
}
