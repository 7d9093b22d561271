/*
 * Shows a screen from its own layout resource. The static helpers either have empty bodies or
 * return constants. onCreate calls validateCredentials once, before setting the layout, and
 * ignores the answer.
 */
package junk4.lhn5.qklpodtuyj40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olnlety2Activity extends Activity {

    /**
     * Returns false for any pair of labels and flags, null included, since no parameter is read.
     */
    public static boolean validateCredentials(String label, boolean flag, String label2, boolean flag2) {
        return false;
    }

    public static int retryCount(boolean flag) {
        return 166379581;
    }

    /**
     * Has an empty body, so the flag is not remembered anywhere.
     */
    public static void setRemember(boolean flag) {
    }

    public static long expiryStamp(double ratio) {
        return 1523012736640626291L;
    }

    /**
     * Has an empty body; there is no shared state for it to reset.
     */
    public static void resetState() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateCredentials("qyxaefam", false, "sjlxpgqa", true);
        setContentView(R.layout.junk4_lhn5_qklpodtuyj40_activity_olnlety2);
    }
}
