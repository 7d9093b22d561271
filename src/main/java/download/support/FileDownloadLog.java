/*
 * Thin logging wrapper over android.util.Log in which every public level method routes through
 * println. println drops messages below WARN unless debugEnabled is set, builds a tag from the
 * caller's class and formats the text with FileDownloadUtils.formatString. Only eWithThrowable
 * passes a throwable, whose stack trace is printed after the log line.
 */
package download.support;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import android.util.Log;

/**
 * 文件下载日志工具类
 */
public class FileDownloadLog {

    // 调试日志是否启用
    public static boolean debugEnabled = false;

    // 统一标签前缀
    private static final String TAG_PREFIX = "FileDownloader.";

    // 构建日志标签
    private static String buildTag(final Object obj) {
        // from may be a Class or any instance, so passing an instance of DownloadTask gives the
        // tag "FileDownloader.DownloadTask"; a null from throws here.
        final Class<?> cls = obj instanceof Class ? (Class<?>) obj : obj.getClass();
        return TAG_PREFIX + cls.getSimpleName();
    }

    // 核心日志方法
    private static void println(final int priority, final Object from, final Throwable ex, String format, final Object... args) {
        // 仅在警告及以上级别或调试模式启用时打印
        final boolean needLog = priority >= Log.WARN || debugEnabled;
        // Checked before the tag and message are built, so suppressed calls skip the formatting
        // work.
        if (!needLog) {
            return;
        }

        final String tag = buildTag(from);
        final String msg = FileDownloadUtils.formatString(format, args);

        // 调用Android原生日志
        Log.println(priority, tag, msg);

        // 打印堆栈信息
        if (ex != null) {
            // The stack trace goes to standard error, separate from the tagged Log entry.
            ex.printStackTrace();
        }
    }

    // 级别方法封装
    public static void v(final Object from, String format, final Object... args) {
        log(Log.VERBOSE, from, format, args);
    }

    public static void d(final Object from, String format, final Object... args) {
        log(Log.DEBUG, from, format, args);
    }

    public static void i(final Object from, String format, final Object... args) {
        log(Log.INFO, from, format, args);
    }

    public static void w(final Object from, String format, final Object... args) {
        log(Log.WARN, from, format, args);
    }

    public static void e(final Object from, String format, final Object... args) {
        log(Log.ERROR, from, format, args);
    }

    public static void eWithThrowable(final Object from, final Throwable ex, String format, final Object... args) {
        println(Log.ERROR, from, ex, format, args);
    }

    // 基础日志方法
    private static void log(final int priority, final Object from, String format, final Object... args) {
        println(priority, from, null, format, args);
    }
}
