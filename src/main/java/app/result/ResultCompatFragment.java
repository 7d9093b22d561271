/*
 * AndroidX fragment that launches an activity and routes its result to a callback.
 * startActivityForResult stores the callback in the static ResultLauncher.callbacks map under the
 * request code before it launches. onActivityResult then looks that code up, runs the callback and
 * removes the entry.
 */
package app.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class ResultCompatFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ResultCallback> callbacks = ResultLauncher.callbacks;
        ResultCallback callback = callbacks.get(requestCode);
        constantLong(true, 0.0930683F, "qfw", 0.53194594F);
        if (callback != null) {
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
        placeholder();
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options,
            ResultCallback callback) {
        // The callback is registered before the launch so the entry already exists when the result
        // arrives; an existing entry with the same code is replaced.
        ResultLauncher.callbacks.put(requestCode, callback);
        constantDoubleText("auog", "kvqv");
        startActivityForResult(intent, requestCode, options);
    }

    public static double constantDoubleText(String text, String text2) {
        return 0.6527677971781881;
    }

    public static long constantLong(boolean expression, float size, String text, float size2) {
        return -2567926501985164451L;
    }

    public static void placeholder() {}
}
