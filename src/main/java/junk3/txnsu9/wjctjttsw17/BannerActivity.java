/*
 * Activity that sets its layout and then calls showBanner with fixed arguments; showBanner's body
 * is empty, so nothing is displayed beyond the layout.
 */
package junk3.txnsu9.wjctjttsw17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_txnsu9_wjctjttsw17_activity_seutan7);

        showBanner(0.7273505f, "gbetmg", 0.30972946f, true);
    }

    public static void showBanner(float start, java.lang.String text, float end, boolean visible) {
    }
}
