/*
 * Calls one static helper, drops its constant long result, then shows the activity's layout.
 */
package junk6.vkkabd8.snghla12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rktnfihq2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTotal(0.4876036f, "jfves");
        setContentView(R.layout.junk6_vkkabd8_snghla12_activity_rktnfihq2);
    }
    
    /**
     * Returns the same long whatever mark or lock is given, including a null lock.
     */
    public static long fetchTotal(float mark, String lock){
    	return 5406123119800019683L;
    }
    
}
