/*
 * Builds a path string that is dropped before the layout is shown. Each static helper returns a
 * literal value, so range checks, unit conversion and scaling never depend on the arguments given.
 */
package junk7.gikh0.wulnuphswnp37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hssgacp2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath("qiewymc", -289947037, -1350589919744188764L);
        setContentView(R.layout.junk7_gikh0_wulnuphswnp37_activity_hssgacp2);
    }
    
    public static String loadHeader(){
    	return "nkwrsurir";
    }
    
    public static boolean checkRange(long mark, double year, float keep, String course){
    	return false;
    }
    
    public static double convertUnit(float actual){
    	return 0.7095517326819605d;
    }
    
    /**
     * The share string is not joined into the result; the same literal comes back on every call.
     */
    public static String buildPath(String share, int signal, long value){
    	return "nhwwu";
    }
    
    public static float scaleSample(float item, double cost, long base, float cause){
    	return 0.47138357f;
    }
    
}
