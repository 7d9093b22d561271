/*
 * Presents one Android screen: onCreate calls countInt, ignores its result and inflates its
 * layout. Each of the four static helpers returns a fixed literal, whatever argument it is given.
 */
package junk6.ratio.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexCountActivity extends Activity {
    public static String labelText(double weight) { return "dxbfe"; }
    public static int countInt() { return 364220631; }
    public static int countIndex() { return 1880044135; }
    public static float ratioFloat() { return 0.19886607f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countInt();
        setContentView(R.layout.junk6_iup5_eltewcnokep18_activity_ebixllk2);
    }

}
