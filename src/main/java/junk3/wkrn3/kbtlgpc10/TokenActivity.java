/*
 * Activity that calls getTokenId, dropping its fixed long result, and then sets its layout.
 */
package junk3.wkrn3.kbtlgpc10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTokenId();

        setContentView(R.layout.junk3_wkrn3_kbtlgpc10_activity_axhgvip3);
    }

    /**
     * Same id on every call.
     */
    public static long getTokenId()
    {
        return -3733597687433127826L;
    }
}
