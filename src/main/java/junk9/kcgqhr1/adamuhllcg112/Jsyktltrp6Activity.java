/*
 * An Android screen that only inflates its layout on creation. Its static methods return
 * constants, and onCreate calls none of them.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsyktltrp6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_jsyktltrp6);
    }
    public static int getMaxItems(){
        return 650199417;
    }
    public static float getScale(){
        return 0.43972808F;
    }
    /**
     * All four arguments are ignored, and the same long is returned on every call.
     */
    public static long pickId(double flag, float token, String delay, int limit){
        return 8467411058906106949L;
    }

}
