/*
 * A screen whose onCreate passes literal arguments to checkStatus before inflating its layout.
 * checkStatus answers true for any input. priorityLevel and retryLimit return fixed negative ints,
 * and labelText returns a fixed string; no helper reads its parameters or any field.
 */
package junk4.oykrgp2.mtmrslbhsudy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxflcbgo1Activity extends Activity  {
    
	public static boolean checkStatus(float width,String api,float offset,int index) {
		return true;
	}

	public static int priorityLevel() {
		return -1391156542;
	}

	public static int retryLimit() {
		return -390827806;
	}

	public static String labelText() {
		return "xag";
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean bool=checkStatus( 0.088767946F,"spedp", 0.96641445F, 1325180654);
        setContentView(R.layout.junk4_oykrgp2_mtmrslbhsudy115_activity_uxflcbgo1);
                
    }

}
