/*
 * A screen whose onCreate calls dispatchEvent with literal arguments and then inflates its layout.
 * dispatchEvent has an empty body, so the call does nothing and cannot fail. The other helpers
 * return fixed values, maxAttempts a negative int, whatever inputs are passed.
 */
package junk4.oykrgp2.mtmrslbhsudy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrgerivm3Activity extends Activity  {
    
	public static long computeDelay(float mode,long delta,double limit) {
		return 1536204360175467328L;
	}

	public static void dispatchEvent(int flags,float threshold,long time,String text) {
	}

	public static float scaleRatio(int size) {
		return 0.4201904F;
	}

	public static int maxAttempts() {
		return -475984461;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent(1028102450, 0.14081824F, -6088308750223219683L,"xucjcjmkb");
        setContentView(R.layout.junk4_oykrgp2_mtmrslbhsudy115_activity_xrgerivm3);
                
    }

}
