/*
 * Activity that inflates the lsjufh3 layout and then passes a literal string to a token check.
 * Each static helper returns a constant written in its own body, whatever its parameters, and none
 * of them touches shared state.
 */
package junk7.sas2.rgfvovyagwtdk105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsjufh3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sas2_rgfvovyagwtdk105_activity_lsjufh3);
        verifyToken("tlayxkcrnl");
    }

    /**
     * Returns false for any string, including null, since the parameter is never read.
     */
    public static boolean verifyToken(String s){
        return false;
    }

    public static float measureWeight(boolean b, long l, int i){
        return 0.062027752f;
    }

    public static String buildLabel(boolean b, String s, int i){
        return "ogqaokyf";
    }

    public static long readCounter(){
        return -5045637204666255171L;
    }

    public static int computeCode(double d, float f){
        return 18775017;
    }
}
