package ads;

/**
 * An ad that can be preloaded: setCallback starts the load and reports its result (AdRequestFactory's loads).
 */
public interface AdInitCallback {

    void setCallback(LoadListener listener);

    interface LoadListener {
        void onSuccess();

        void onError(int code, String message);
    }
}
