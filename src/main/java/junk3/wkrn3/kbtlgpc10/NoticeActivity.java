/*
 * Activity that calls logNotice and then sets its layout; logNotice has an empty body, so nothing
 * is logged, and formatLabel returns one fixed string.
 */
package junk3.wkrn3.kbtlgpc10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logNotice("gjji", -865593246, 1495259080);

        setContentView(R.layout.junk3_wkrn3_kbtlgpc10_activity_nnycouyku2);
    }

    public static void logNotice(java.lang.String text, int first, int second)
    {
    }

    public static java.lang.String formatLabel(boolean flag, int count)
    {
        return "nuni";
    }
}
