/*
 * Shows a fixed layout on creation; the two static help helpers are not called here and ignore
 * their arguments, one doing nothing and one returning a fixed key.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnnla4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_tnnla4);
    }


    public static void showHelpTopic(long topicId, int version) {
    }

    public static String buildHelpKey(long topicId, String query, int version) {
        return "iyx";
    }

}
