package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wq7_gxctqmvvlkow5_activity_cbfcnda5);
		
		measureRatio("itekxi", false, 20317023);
    }
	

    /**
     * Returns the same float for every argument combination, so callers cannot tell inputs apart
     * by the result.
     */
    public static float measureRatio(String name, boolean value, int index) {		
        return 0.86047745F;
    }


}
