/*
 * An Android screen that inflates its layout first and only then calls formatCode, dropping the
 * string it returns. Every static helper here answers with a constant.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcpcoef4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_fcpcoef4);
        // Runs after setContentView, but the returned string is neither shown nor stored.
        formatCode("wqcfsfsy", -753096433, 2088130797);
    }
    public static long computeToken(double offset, String state, long seed, float index){
        return 3200353270462297144L;
    }
    /**
     * Returns false for any queryId.
     */
    public static boolean isVisible(float queryId){
        return false;
    }
    /**
     * Returns true whatever the flags, state and label passed in.
     */
    public static boolean isAllowed(boolean seed, boolean token, int state, long label){
        return true;
    }
    public static String formatCode(String id, int limit, int level){
        return "ulavxlpgx";
    }

}
