// Stand-in for the handler helper of the vivo ad SDK's player fork (not served; a player engine is not rebuilt): the
// member app.player.AudioEventListener calls.
package app.player.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {

    private HandlerUtil() {
    }

    /** The given handler, or one on the calling thread's looper (the main looper where it has none). */
    public static Handler createHandler(Handler handler) {
        if (handler != null) {
            return handler;
        }
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
