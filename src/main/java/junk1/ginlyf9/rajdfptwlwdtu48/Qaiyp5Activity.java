package junk1.ginlyf9.rajdfptwlwdtu48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qaiyp5Activity extends Activity {@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ginlyf9_rajdfptwlwdtu48_activity_qaiyp5);
// getCode takes no input, so it returns the same integer on every call.
getCode();
}public static int getCode() {return 1581055216;}
}
