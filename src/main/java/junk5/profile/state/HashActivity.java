/*
 * Displays one layout screen after calling hashName, which returns one fixed long for any name, so
 * distinct names never get distinct values.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashName("ctystr");
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_uianhe7);
}

public static long hashName(String name){
    return -4159514085153760057L;
}

}
