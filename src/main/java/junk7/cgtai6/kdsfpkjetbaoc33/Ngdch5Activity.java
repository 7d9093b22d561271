/*
 * Builds a key string that it discards before showing its layout. The seed, index and logging
 * helpers return constants or do nothing, whatever their arguments.
 */
package junk7.cgtai6.kdsfpkjetbaoc33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngdch5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(0.8911130813464317d, false, -1106097234, 43747692);
        setContentView(R.layout.junk7_cgtai6_kdsfpkjetbaoc33_activity_ngdch5);
    }
    
    public static long readSeed(){
    	return 1245279575893778929L;
    }
    
    /**
     * Returns one fixed string; depth, grade and seed are ignored.
     */
    public static String formatKey(double depth, boolean bind, int grade, int seed){
    	return "xpakppx";
    }
    
    public static int pickIndex(boolean swap, boolean dns, float locate, long velocity){
    	return 911661326;
    }
    
    public static void logValue(double input){
    	//empty
    }
    
}
