/*
 * Loads an album through a helper whose string result is ignored, then shows a fixed layout; the
 * static album helpers keep no state, each returning a literal or doing nothing.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qabdg1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadAlbum("cbbi", -6793501085698159868L);
        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_qabdg1);
    }


    public static double computeAlbumRatio(double zoom) {
        return 0.7839193851819275d;
    }

    public static void clearAlbumSelection() {
    }

    public static String getAlbumTitle(String artist, long trackCount) {
        return "unceoijrcf";
    }

    /**
     * Returns the same string for any path and size, null path included.
     */
    public static String loadAlbum(String path, long sizeBytes) {
        return "qph";
    }

}
