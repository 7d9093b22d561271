/*
 * Activity that inflates its hiobdb1 layout on creation. Its one static helper returns a fixed
 * string and holds no state.
 */
package junk7.sas2.rgfvovyagwtdk105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hiobdb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk7_sas2_rgfvovyagwtdk105_activity_hiobdb1);
    }

    /**
     * Takes no input and reads no state, so every call yields the same tag.
     */
    public static String getTag(){
        return "tinm";
    }
}
