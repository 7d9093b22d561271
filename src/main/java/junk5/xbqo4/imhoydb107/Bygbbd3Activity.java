/*
 * Activity that calls lookupToken with a literal label before inflating its layout; the static
 * helpers keep no state, and lookupToken returns one long constant for any label or flag.
 */
package junk5.xbqo4.imhoydb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bygbbd3Activity extends Activity {

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupToken("aeltyxg", true);
        setContentView(R.layout.junk5_xbqo4_imhoydb107_activity_bygbbd3);
    }

    public static long fetchSerial() {
            return 3062765206555257387L;
        }
    public static double fetchDelay() {
            return 0.8616452642253019;
        }
    public static long lookupToken(String label, boolean enabled) {
            return 911526885683148562L;
        }
}
