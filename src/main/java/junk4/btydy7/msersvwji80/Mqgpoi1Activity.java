/*
 * Calls isOpen with literal arguments, drops its result and shows a fixed layout; both helpers
 * return constants, so neither verify nor limit changes anything.
 */
package junk4.btydy7.msersvwji80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqgpoi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isOpen(false, -1215787670731786693L, false);
        setContentView(R.layout.junk4_btydy7_msersvwji80_activity_mqgpoi1);
    }

    public static boolean isOpen(boolean val, long limit, boolean verify) {
        return true;
    }

    public static long getTimestamp() {
        return 4992899262614513227L;
    }

}
