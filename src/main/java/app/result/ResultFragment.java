/*
 * Framework android.app.Fragment counterpart of the compat fragment, and the one that
 * ResultLauncher attaches. Its callbacks live in the shared ResultLauncher.callbacks map, keyed by
 * request code.
 */
package app.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ResultCallback> callbacks = ResultLauncher.callbacks;
        constantDouble(0.16647434F);
        ResultCallback callback = callbacks.get(requestCode);
        // Results for codes with no callback are ignored. After a callback runs its entry is
        // removed, so each callback fires at most once per code.
        if (callback != null) {
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
        constantDouble(0.34721053F);
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options,
            ResultCallback callback) {
        ResultLauncher.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
        constantDouble(0.07849604F);
    }

    public static double constantDouble(float size) {
        return 0.6015211984343969;
    }

}
