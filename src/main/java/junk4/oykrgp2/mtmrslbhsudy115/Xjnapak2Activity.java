/*
 * A screen that reads baseWidth, a fixed float with no parameters, during onCreate and then
 * inflates its own layout resource.
 */
package junk4.oykrgp2.mtmrslbhsudy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjnapak2Activity extends Activity  {
    
	public static float baseWidth() {
		return 0.98203313F;
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result=baseWidth();
        setContentView(R.layout.junk4_oykrgp2_mtmrslbhsudy115_activity_xjnapak2);
                
    }

}
