/*
 * A screen whose onCreate passes four literals to applyLabels, whose body is empty, and then
 * inflates its layout. buildHeader returns a fixed string.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvmvvpbrq6Activity extends Activity  {
    
	public static void applyLabels(String mode,String size,float code,String flags) {
	}

	public static String buildHeader() {
		return "ahjbmojhmk";
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabels("segw","nphfsg", 0.5196967F,"ocxuily");
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_wvmvvpbrq6);
                
    }

}
