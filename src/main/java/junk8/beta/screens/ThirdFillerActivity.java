/*
 * Calls fetchStamp and then shows a fixed layout. Both static helpers return literals and read
 * none of their arguments.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp(false,0.3591987007722439,0.13991922f);
        setContentView(R.layout.junk8_toya0_jjphjiejrlfk8_activity_owafsdsf2);
    }

    /**
     * The same long comes back for any enabled flag, stamp or float.
     */
    public static long fetchStamp(boolean enabled,double stamp,float flag) {
        return 1450184232297435060L;
    }

    public static double computeShare(int min,boolean flag,long rate,String width) {
        return 0.6241678080244076;
    }

}
