// Stand-in for Huawei AppGallery's log adaptor (com.huawei.appgallery.log.LogAdaptor), which is not served: writes to the
// Android log under the adaptor's own tag, with the caller's tag in front of the message, each message whose Android log
// priority is at least the adaptor's level.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;
    private final int level;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void i(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public void w(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public void e(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public void e(String tag, String msg, Throwable throwable) {
        write(Log.ERROR, tag, msg, throwable);
    }

    private void write(int priority, String callerTag, String msg, Throwable throwable) {
        if (priority < level) {
            return;
        }
        String line = callerTag + ": " + msg;
        if (throwable != null) {
            line += '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, line);
    }
}
