/*
 * Asks OaidLoader for the device's OAID on every requestOaid call and keeps the last successful
 * result in a volatile field, so getOaid sees it from any thread once a load has succeeded. The
 * listener is called from whichever loader callback fires, on the thread the loader uses.
 */
package app.support;

import android.content.Context;

import app.oaid.OaidCallback;
import app.oaid.OaidLoader;
import app.oaid.OaidLogger;

/**
 * The device's OAID, read once through OaidLoader and kept for later readers.
 */
public class OaidCache {

    public interface OaidListener {
        void onOaid(String oaid);
    }

    /**
     * Written only by a successful load, so it stays null until one arrives and keeps an earlier
     * id across later failures.
     */
    private volatile String oaid;

    /**
     * The listener hears the id, or null where none could be read, so that what waits on it goes on either way.
     */
    public void requestOaid(Context context, OaidListener listener) {
        OaidLoader.requestOaid(context, new OaidCallback() {
            @Override
            public void onSuccess(String id) {
                oaid = id;
                listener.onOaid(id);
            }

            @Override
            public void onError(Exception ex) {
                OaidLogger.log(ex);
                // On failure the listener gets the id from an earlier success, or null when none
                // has succeeded yet.
                listener.onOaid(oaid);
            }
        });
    }

    public String getOaid() {
        return oaid;
    }
}
