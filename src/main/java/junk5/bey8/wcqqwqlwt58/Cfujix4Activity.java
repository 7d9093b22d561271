/*
 * A screen that calls measureSpeed before inflating its layout. measureSpeed and peekCount return
 * fixed numbers for any input, and applyChange has an empty body, so the helpers hold no shared
 * state.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfujix4Activity extends Activity  {
    
	public static float measureSpeed(boolean key,String mode) {
		return 0.8159211F;
	}

	public static void applyChange(int shift,boolean diff,int count,double code) {
	}

	public static int peekCount() {
		return 1974095890;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result=measureSpeed(false,"wkbqjr");
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_cfujix4);
                
    }

}
