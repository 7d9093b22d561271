/*
 * Activity that inflates one layout; its static queue helpers keep no queue or fields, so enqueue
 * and resetQueue do nothing, and hasQueued, called in onCreate, returns false.
 */
package junk8.ycckgy6.omrebaf1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnneqs3Activity extends Activity {

    /**
     * Returns a fixed int regardless of the four arguments.
     */
    public static int queueLimit(int timestamp, float expand, int baseUrl, String active) {
        return 294311102;
    }

    public static boolean hasQueued() { return false; }

    public static void enqueue(float height) { /* no-op */ }

    public static float queueWeight(boolean text, double width, float code) { return 0.65087605f; }

    public static void resetQueue(float index, float count) { /* no-op */ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasQueued();
        setContentView(R.layout.junk8_ycckgy6_omrebaf1_activity_nnneqs3);
    }
}
