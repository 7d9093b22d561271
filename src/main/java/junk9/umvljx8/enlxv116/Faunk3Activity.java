/*
 * Sets a fixed layout on creation and calls none of its static helpers; those helpers share no
 * state, one has an empty body and the rest return long literals regardless of input.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Faunk3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_faunk3);
    }


    public static void clearCache() {
    }

    public static long computeThumbnailSize(double ratio, int quality) {
        return 3002257109108208528L;
    }

    /**
     * A null path or tag still yields the same long.
     */
    public static long computeImageHash(String path, boolean highRes, String tag, float scale) {
        return -1953612950718242349L;
    }

    public static long readCacheLimit(boolean force, int maxSize, boolean highRes) {
        return 2037894261731390687L;
    }

}
