/*
 * Displays one layout screen, then calls profileKey and discards the constant it returns.
 */
package junk5.profile.state;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProfileActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_qh7_enmjtiaxpifwx19_activity_fuiyjuywj3);
    profileKey();
}

public static long profileKey(){
    return -656812544109768324L;
}

public static String profileLabel(){
    return "mtthj";
}

/**
 * Empty body: the start, end, flag and value are not stored anywhere.
 */
public static void recordProfile(long start,boolean flag,long end,double value){
}

}
