/*
 * Activity that calls clearCache, whose body is empty, and then inflates a fixed layout; getStatus
 * returns a constant.
 */
package junk5.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity extends Activity {

    public static String getStatus() {
        return "vrfa";
    }

    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No cache is touched here.
        clearCache();
        setContentView(R.layout.junk5_gjr4_axltrijoudvsw28_activity_sxbxkcbd4);
    }
}
