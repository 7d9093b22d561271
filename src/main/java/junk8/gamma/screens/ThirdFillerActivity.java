/*
 * Calls readScale before showing a fixed layout on creation. applyBounds has an empty body, and
 * the other helpers return literals regardless of input.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(0.31783788280743197);
        setContentView(R.layout.junk8_wgqgd2_pkofcaoihflcg77_activity_qliqxw2);
    }

    public static void applyBounds(double gap,double delta,double factor) {
    }

    /**
     * epsilon is ignored, and the result is always the same float.
     */
    public static float readScale(double epsilon) {
        return 0.777228f;
    }

    public static String buildText(boolean total,String index,String delta) {
        return "bdbvf";
    }

}
