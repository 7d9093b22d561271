/*
 * An Android screen that calls the empty setDelay before inflating its layout. The class has no
 * fields, so its static methods share no state.
 */
package junk9.kcgqhr1.adamuhllcg112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epemsbbsr7Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDelay(0.822316F);
        setContentView(R.layout.junk9_kcgqhr1_adamuhllcg112_activity_epemsbbsr7);
    }
    /**
     * Does nothing with buffer, so no delay is stored anywhere.
     */
    public static void setDelay(float buffer){
    }
    public static float getRatio(boolean score){
        return 0.75285316F;
    }
    /**
     * Ignores all arguments, including null strings, and returns a fixed double.
     */
    public static double scoreValue(float alpha, String count, boolean status, String state){
        return 0.8313414711723598;
    }
    public static void reset(){
    }

}
