/*
 * Displays one layout screen; before inflating it, onCreate calls describeItem, which returns a
 * fixed string for any index, and drops the result.
 */
package junk5.display.values;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeItem(166922486);
    setContentView(R.layout.junk5_ov9_fptjig23_activity_ovdoau1);
}

public static String describeItem(int index){
    return "rqniqgj";
}

}
