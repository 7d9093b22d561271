/*
 * Activity that calls adjustRatio and then sets its layout; adjustRatio and getScale return fixed
 * doubles, while resizeBox and updateState have empty bodies and keep no state.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustRatio(0.41851223627283973d);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_qdutpp8);
    }

    /**
     * Any input, for example 0.5 or 2.0, yields the same fixed ratio.
     */
    public static double adjustRatio(double ratio)
    {
        return 0.747033066480576d;
    }

    public static void resizeBox(float width, float height, float depth, double scale) {
    }

    public static void updateState(int state, boolean flag, int count, double value) {
    }

    public static double getScale()
    {
        return 0.3537116655897463d;
    }
}
