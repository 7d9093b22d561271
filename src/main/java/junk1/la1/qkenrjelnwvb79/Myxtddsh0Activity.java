package junk1.la1.qkenrjelnwvb79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myxtddsh0Activity extends Activity {

    public static int buildKey(long seed, double weight, boolean flag, String text) {
        return -932839921;
    }

    public static int getLimit() {
        return -256863061;
    }

    public static double estimateRate(double first, long count, boolean flag, double second) {
        return 0.8520786251924362d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not kept, so this call changes neither the screen nor any field.
        buildKey(-1880639701813182041L, 0.3035341209294886d, false, "eqvchf");
        setContentView(R.layout.junk1_la1_qkenrjelnwvb79_activity_myxtddsh0);
    }
}
