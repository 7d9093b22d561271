/*
 * Activity that calls isNotificationsOn, which is always false, and then inflates a fixed layout.
 */
package junk5.tools.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotificationActivity extends Activity {

    public static boolean isNotificationsOn() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result does not gate anything below.
        isNotificationsOn();
        setContentView(R.layout.junk5_bqlq8_gvxenrixys35_activity_rqkgjq2);
    }
}
