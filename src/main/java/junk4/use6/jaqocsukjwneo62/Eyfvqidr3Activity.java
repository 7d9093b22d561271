/*
 * A screen whose onCreate calls calcThreshold before inflating its layout resource. calcThreshold
 * returns the same float whatever its arguments are. logMessage and resetState have empty bodies,
 * so none of the static helpers keeps or changes any state.
 */
package junk4.use6.jaqocsukjwneo62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyfvqidr3Activity extends Activity  {
    
	public static void logMessage(double timeout,long limit,int delta,String key) {
	}

	public static void resetState(float limit,boolean angle,float value) {
	}

	public static float calcThreshold(double mode,double shift,boolean threshold,long delta) {
		return 0.59508F;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcThreshold( 0.34697945418090725, 0.9663471733829533, true,2562268232493183221L);
        setContentView(R.layout.junk4_use6_jaqocsukjwneo62_activity_eyfvqidr3);
                
    }

}
