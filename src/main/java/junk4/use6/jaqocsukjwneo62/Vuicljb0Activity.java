/*
 * A screen that inflates its layout and then calls isReady, which returns false for every input.
 * logEntry has an empty body, so nothing here holds or changes state.
 */
package junk4.use6.jaqocsukjwneo62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuicljb0Activity extends Activity  {
    
	public static void logEntry(String key,double limit) {
	}

	public static boolean isReady(double count,double threshold,boolean shift) {
		return false;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_use6_jaqocsukjwneo62_activity_vuicljb0);
        boolean bool=isReady( 0.910790864789213, 0.4120662884770394, true);
                
    }

}
