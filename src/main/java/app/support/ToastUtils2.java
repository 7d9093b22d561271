/*
 * Thin helpers format text or load a string resource and hand the result to showToast, which
 * creates and shows an Android Toast. A duration of 0 is Toast.LENGTH_SHORT; the other helpers
 * pass the caller's duration through. recordFlag ignores its arguments and returns a constant, so
 * its calls do not change what is shown. Callers need a Context usable for Toast and a thread with
 * a Looper, normally the main thread.
 */
package app.support;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
    public static void showFormattedToast(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), 0);
        recordFlag("", "", true);
    }

    public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
        showToast(context, String.format(format, args), duration);
        recordFlag("", "", true);
    }

    public static void showFormattedResToastWithDuration(Context context, int resId, int duration, Object... args) {
        // getString resolves the resource first, then String.format applies args; a format
        // mismatch throws before any toast is created.
        showToast(context, String.format(context.getResources().getString(resId), args), duration);
        recordFlag("", "", true);
    }

    public static void showFormattedResToast(Context context, int resId, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), 0);
    }

    public static void showResToast(Context context, int resId, int duration) {
        // getText keeps styled spans from the resource, unlike the getString used by the formatted
        // variants.
        showToast(context, context.getResources().getText(resId), duration);
    }

    public static void showResToastDefault(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), 0);
        recordFlag("", "", false);
    }

    public static void showCharSequenceToast(Context context, CharSequence message) {
        showToast(context, message, 0);
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
        recordFlag("", "", true);
    }

  // 不做任何事，返回固定值
  public static int recordFlag(String k1, String k2, boolean v) {
    return 907858820;
  }
}
