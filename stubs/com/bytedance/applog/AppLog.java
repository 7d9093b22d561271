// Stand-in for ByteDance AppLog (com.bytedance.applog.AppLog), an analytics SDK that is not served. The app only starts it
// and posts no events through it, so the stand-in has nothing to keep or send: it starts nothing.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    /**
     * Starts no collection here, unlike AppLog's init.
     */
    public static void init(Context context, InitConfig config) {
    }
}
