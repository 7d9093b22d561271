/*
 * Holds one process-wide boolean in a LiveData, so lifecycle-bound observers get its value when
 * they subscribe and on each change. All writes go through setEnabled, which chooses setValue or
 * postValue depending on the calling thread.
 */
package share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the user's WeChat account is bound, as screens observe it: set by the sign-in and bind steps, observed by
 * the pages that asked for a bind. An observer gets the current value at once, then each change.
 */
public final class ObservableFlag {

    private static final ObservableFlag INSTANCE = new ObservableFlag();

    /**
     * Starts at false, so observers added before any write get false.
     */
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    private ObservableFlag() {
    }

    public static ObservableFlag getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        Boolean value = enabled.getValue();
        return value != null && value;
    }

    /** Callable from any thread; observers hear of it on the main thread. */
    public void setEnabled(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            enabled.setValue(value);
        } else {
            // postValue is applied later on the main thread, so isEnabled may still return the old
            // value right after this call. Quick successive posts can merge, and observers then
            // see only the last one.
            enabled.postValue(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        enabled.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered under this owner, not just a single one.
        enabled.removeObservers(owner);
    }
}
