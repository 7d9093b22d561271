/*
 * An Android screen that only sets its layout on creation. Its static helpers return constants or
 * do nothing, and onCreate calls none of them.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibrgutupp5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_ibrgutupp5);
    }
    /**
     * All three arguments are ignored, and the same negative int is returned.
     */
    public static int getColorCode(float state, float score, int queryId){
        return -83235402;
    }
    public static double getThreshold(double textContent, boolean factor){
        return 0.15802479140151693;
    }
    /**
     * The body is empty, so level is not stored.
     */
    public static void setLevel(int level){
    }
    public static String getCaption(double delay){
        return "pqiqi";
    }

}
