/*
 * A screen that calls scoreText during onCreate and then inflates its layout. scoreText returns
 * the same float for any name, null included. The other helpers return fixed values too, with
 * isEnabledFlag always true, and none of them reads a field or parameter.
 */
package junk5.bey8.wcqqwqlwt58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyhjnj3Activity extends Activity  {
    
	public static float scoreText(String name) {
		return 0.3724506F;
	}

	public static String describeState(boolean buffer,double limit,double shift) {
		return "nml";
	}

	public static double weightScore(boolean shift,int count) {
		return 0.9050027334078315;
	}

	public static boolean isEnabledFlag() {
		return true;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result=scoreText("pwlxrpyg");
        setContentView(R.layout.junk5_bey8_wcqqwqlwt58_activity_pyhjnj3);
                
    }

}
