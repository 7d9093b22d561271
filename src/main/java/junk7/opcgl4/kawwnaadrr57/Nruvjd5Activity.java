/*
 * Displays a fixed layout as an Android screen, then runs one static pair check whose result is
 * discarded.
 */
package junk7.opcgl4.kawwnaadrr57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nruvjd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_opcgl4_kawwnaadrr57_activity_nruvjd5);
        // Always evaluates to true, whichever strings and numbers are passed, so nothing depends
        // on these literals.
        checkPair("isujeo", 0.6695809f, "tjedjmg", 0.09534767579548353);
    }

    public static boolean checkPair(String categoryNameString, float typeLong, String parameterString, double totalDouble) {
        return true;
    }
}
