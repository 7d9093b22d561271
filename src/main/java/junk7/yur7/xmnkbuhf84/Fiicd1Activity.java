/*
 * Activity that asks for an expiry with literal arguments before inflating the fiicd1 layout. The
 * expiry helper returns one fixed long without reading the id, uri or token.
 */
package junk7.yur7.xmnkbuhf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fiicd1Activity extends Activity {

    public static long lookupExpiry(int ignored, String uri, String accessToken) {
        return 680700317032961022L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupExpiry(-1728246713, "jwk", "wfvpf");
        setContentView(R.layout.junk7_yur7_xmnkbuhf84_activity_fiicd1);
    }
}
