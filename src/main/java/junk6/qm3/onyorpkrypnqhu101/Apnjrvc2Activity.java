/*
 * Shows one layout on creation. Its three static methods take no input, share no state and each
 * return a fixed literal.
 */
package junk6.qm3.onyorpkrypnqhu101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apnjrvc2Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The returned string is discarded, so this call changes nothing.
            getLabel();
             setContentView(R.layout.junk6_qm3_onyorpkrypnqhu101_activity_apnjrvc2);
    }

    public static boolean isAnimated() {
        return true;
    }

    public static String getBannerText() {
        return "nrgwjnf";
    }

    public static String getLabel() {
        return "yawhmm";
    }

}
