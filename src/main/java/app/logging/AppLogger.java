/*
 * Sends log calls to ServiceVerifyLogger when the LogAdaptor class can be loaded, and otherwise to
 * android.util.Log. The check runs once, when the singleton is built. Without the adaptor, info
 * and warn messages are dropped, while both error forms still reach Log.e.
 */
package app.logging;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public class AppLogger {
    private  boolean logAdaptorExist;
    public final static AppLogger instance = new AppLogger();

    private AppLogger() {
        try {
            // The class is probed by name, so a missing class ends here as ClassNotFoundException
            // and ServiceVerifyLogger is never touched.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAdaptorExist = true;
        } catch (ClassNotFoundException e) {
            logAdaptorExist = false;
        }
    }


    public void info(String tag, String msg) {
        if (logAdaptorExist) {
            ServiceVerifyLogger.instance.i(tag, msg);
        }
    }

    public void error(String tag, String msg) {
        if (logAdaptorExist) {
            ServiceVerifyLogger.instance.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void warn(String s, String message) {
        if (logAdaptorExist) {
            ServiceVerifyLogger.instance.w(s, message);
        }
    }

    public void error(String s, String msg, Throwable e) {
        if (logAdaptorExist) {
            ServiceVerifyLogger.instance.e(s, msg, e);
        } else {
            Log.e(s, msg, e);
        }
    }
}
