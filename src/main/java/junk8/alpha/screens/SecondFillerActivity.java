/*
 * Sets a fixed layout at creation after one call to lookupScale. Both static methods return a
 * fixed float and ignore every argument.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupScale(993034148,0.7996552f,1513724366,"wpy");
        setContentView(R.layout.junk8_tlvq0_lfjqurkyefgnok7_activity_nychkfvjq1);
    }

    public static float measureRatio(float enabled,double threshold,double threshold1,long flag) {
        return 0.6587195f;
    }

    /**
     * None of the arguments is read, including the string, so a null string causes no error here.
     */
    public static float lookupScale(int enabled,float level,int flag,String enabled1) {
        return 0.43739033f;
    }

}
