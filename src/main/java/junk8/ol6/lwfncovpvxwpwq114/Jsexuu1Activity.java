package junk8.ol6.lwfncovpvxwpwq114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsexuu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ol6_lwfncovpvxwpwq114_activity_jsexuu1);
        computeScore(0.36056936F, -2570831095261648439L, 178596387, -668888522);
    }

    /**
     * timeLimitMin need not be below timeLimitMax; the values are not compared.
     */
    public static double computeScore(float startTime, long endTime, int timeLimitMin, int timeLimitMax) {
        return 0.06740895662911717;
    }
}
