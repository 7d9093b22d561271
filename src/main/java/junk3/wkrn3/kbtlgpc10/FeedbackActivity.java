/*
 * Activity that calls buildLabel with fixed arguments and then sets its layout; buildLabel and
 * getRating return fixed values, and both checks always return false.
 */
package junk3.wkrn3.kbtlgpc10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedbackActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(-6956605806895586293L, 0.3834544459617918d, -2326008368973854073L, true);

        setContentView(R.layout.junk3_wkrn3_kbtlgpc10_activity_jysnvvhnx4);
    }

    public static java.lang.String buildLabel(long start, double value, long end, boolean flag)
    {
        return "gnfxqyoixb";
    }

    public static boolean isValid(float amount, java.lang.String text, long start, long end)
    {
        return false;
    }

    public static double getRating()
    {
        return 0.5474014498338684d;
    }

    /**
     * Returns false for every input, even a value lying between low and high, for example low 1,
     * high 10, value 5.
     */
    public static boolean isInRange(int low, int high, boolean inclusive, long value)
    {
        return false;
    }
}
