/*
 * An Android screen that calls the empty resetAll and then inflates its layout. The class holds no
 * fields for its static methods to share.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrgwwn5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetAll();
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_jrgwwn5);
    }
    public static void resetAll(){
    }
    public static int getCount(){
        return 1128895859;
    }
    /**
     * The body is empty, so nothing is written or recorded for count, id or rawValue.
     */
    public static void logEvent(int count, String id, double rawValue){
    }

}
