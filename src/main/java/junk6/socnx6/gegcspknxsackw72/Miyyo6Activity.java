/*
 * Calls countItemsInCart and discards its result before showing its layout. isStockAvailable is
 * not called here and returns true for any productId.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miyyo6Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The returned count is a fixed negative number regardless of total or includeSaved.
            countItemsInCart(0.25714842047992204, false);
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_miyyo6);
    }

    public static int countItemsInCart(double total, boolean includeSaved) {
        return -1779396469;
    }
    public static boolean isStockAvailable(long productId) {
        return true;
    }

}
