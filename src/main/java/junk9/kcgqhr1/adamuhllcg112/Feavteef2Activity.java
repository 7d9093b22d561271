/*
 * An Android screen that calls isActive with fixed values before setting its layout and ignores
 * the result. The other static methods either do nothing or return constants.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feavteef2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive answers false for any input, so this call has no effect on the screen.
        isActive(true, -991594917);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_feavteef2);
    }
    public static long getBudget(boolean value, long id){
        return 807562917882917410L;
    }
    /**
     * The body is empty, and the class holds no fields for it to clear.
     */
    public static void clearState(){
    }
    public static float getHeight(double line, long vertex, long slot, long offset){
        return 0.16467178F;
    }
    /**
     * Returns false for any weight and buffer.
     */
    public static boolean isExpired(long weight, float buffer){
        return false;
    }
    public static boolean isActive(boolean views, int offset){
        return false;
    }

}
