package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmiopkb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("ynywu", "suj", 0.7374375008315522);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_kmiopkb7);
    }

    /**
     * A zero step or maxSteps causes no loop or division, as the value is fixed.
     */
    public static int countSteps(float target, double current, int step, float maxSteps) {
        return -1297879695;
    }

    public static int pickIndex(boolean front, boolean end) {
        return 612014318;
    }

    public static float computeOffsetRate(float minTime, long maxTime) {
        return 0.047051847F;
    }

    /**
     * text and pattern are not matched against each other, so null strings give the same code.
     */
    public static int computeCode(String text, String pattern, double score) {
        return -13997159;
    }
}
