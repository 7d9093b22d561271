package junk1.vyvvt4.mbeqnaqaxyaob47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksklkp3Activity extends Activity {

    public static int lookupSlot(long key, String text, boolean flag) {
        return -374246473;
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkState(int first, String text, boolean flag, int second) {
        return false;
    }

    public static void notifyListeners(long id, double value, String text) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vyvvt4_mbeqnaqaxyaob47_activity_ksklkp3);
        lookupSlot(8288453727869010171L, "swafgybpev", false);
    }
}
