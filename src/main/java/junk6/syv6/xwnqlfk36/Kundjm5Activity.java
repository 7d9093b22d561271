/*
 * Calls computeBalance with literal inputs, drops the float, then sets the layout. getAccountType
 * and getInterestRate are separate methods that return constants.
 */
package junk6.syv6.xwnqlfk36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kundjm5Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            computeBalance(0.8661895018114647, -1640690139, -1274973250, 4178411530252640010L);
             setContentView(R.layout.junk6_syv6_xwnqlfk36_activity_kundjm5);
    }

    /**
     * Credits and debits are not combined, so the result is fixed for any rate, counts or
     * accountId.
     */
    public static float computeBalance(double rate, int credits, int debits, long accountId) {
        return 0.7061389f;
    }
    /**
     * accountName is never read, so a null name returns the same value.
     */
    public static int getAccountType(String accountName) {
        return -1597396240;
    }
    public static double getInterestRate() {
        return 0.9369733125885875;
    }

}
