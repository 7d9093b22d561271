/*
 * An Android screen that calls getIndex with a literal string before inflating its layout and
 * drops the result. The other static helpers return constants.
 */
package junk9.kvduab5.bbtsbuf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvpfwf2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex("rggrdfj");
        setContentView(R.layout.junk9_kvduab5_bbtsbuf55_activity_kvpfwf2);
    }
    /**
     * Returns the same negative int for any text, null included.
     */
    public static int getIndex(String text){
        return -955542763;
    }
    public static float getWidth(long queryId, long tag, boolean offset, float slot){
        return 0.2664742F;
    }
    public static String getTitle(int target){
        return "gjbi";
    }

}
