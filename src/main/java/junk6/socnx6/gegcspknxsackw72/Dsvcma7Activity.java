/*
 * Sets its layout, then calls isSlideshowEnabled and ignores the answer. Each static member stands
 * alone and returns a literal, except clearSelection, which does nothing.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsvcma7Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_dsvcma7);
            // Returns true for any interval, flags or album, so the discarded result is fixed.
            isSlideshowEnabled(-7758279919829900518L, false, false, "xtpqeorro");
    }

    public static double scoreThumbnail(boolean cropped, float quality, boolean landscape, double ratio) {
        return 0.8409613757008592;
    }
    public static boolean isSlideshowEnabled(long interval, boolean shuffle, boolean repeat, String album) {
        return true;
    }
    public static void clearSelection() {}
    /**
     * The limit is a constant and is not computed from any stored images.
     */
    public static long getImageLimit() {
        return 6868993892044933210L;
    }
    public static int getColumnCount(boolean portrait, long width, boolean compact) {
        return -1201879176;
    }

}
