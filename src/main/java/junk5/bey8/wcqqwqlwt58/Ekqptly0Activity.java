/*
 * A screen that inflates its layout and then calls countItems with literal arguments. Every helper
 * returns a constant regardless of input: isAvailable is always false, countItems and sumValues
 * return fixed ints, toLabel returns a fixed string, and handleAction does nothing, so the order
 * of calls among them does not matter.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekqptly0Activity extends Activity  {
    
	public static boolean isAvailable(int version,double angle,String status) {
		return false;
	}

	public static void handleAction(String mode,boolean result,boolean flag) {
	}

	public static String toLabel(float diff) {
		return "gtmlbrtt";
	}

	public static int sumValues(long timestamp,int count,int size,long label) {
		return -728175135;
	}

	public static int countItems(long height,String tag,long token) {
		return 256603758;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_ekqptly0);
        int result=countItems(-2481488244462332131L,"nwaxxmgm",4111840101992951392L);
                
    }

}
