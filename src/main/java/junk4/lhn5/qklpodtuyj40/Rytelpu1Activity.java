/*
 * Shows a screen from its own layout resource. The static helpers each return a constant
 * regardless of their inputs. onCreate calls isAllowedType before setting the layout and ignores
 * the boolean it returns.
 */
package junk4.lhn5.qklpodtuyj40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rytelpu1Activity extends Activity {

    /**
     * Returns true for every combination of labels and factor, null labels included, since none is
     * read.
     */
    public static boolean isAllowedType(String label, String label2, float factor) {
        return true;
    }

    public static String formatLabel(String label, double ratio, float factor, boolean flag) {
        return "wbyjp";
    }

    public static long chunkStamp(long stamp, String label, float factor) {
        return -1462107591670370763L;
    }

    /**
     * Returns a fixed int with no inputs; it is the same on every call.
     */
    public static int maxSize() {
        return 611132336;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowedType("iutko", "mwymlhn", 0.28416008F);
        setContentView(R.layout.junk4_lhn5_qklpodtuyj40_activity_rytelpu1);
    }
}
