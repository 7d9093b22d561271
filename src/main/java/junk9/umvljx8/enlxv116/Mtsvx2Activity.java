/*
 * Computes a note weight and discards it, then sets a fixed layout; both static helpers return
 * literals independent of their arguments.
 */
package junk9.umvljx8.enlxv116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtsvx2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeNoteWeight("wohod", 0.46284476222178106d);
        setContentView(R.layout.junk9_umvljx8_enlxv116_activity_mtsvx2);
    }


    public static float computeNoteWeight(String noteId, double score) {
        return 0.7557328f;
    }

    /**
     * Flags and note text do not change the returned id.
     */
    public static long readNoteId(String note, boolean normalized, boolean pinned) {
        return -8841194232158573433L;
    }

}
