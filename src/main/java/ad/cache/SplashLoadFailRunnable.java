/*
 * Carries one load error and the SplashLoadCallback that received it. When run, it formats the
 * error code and message into one string and passes it through the adapter's notifyFail with that
 * callback's listener.
 */
package ad.cache;

import codec.StringDecoder;

import com.bytedance.msdk.api.AdError;


public class SplashLoadFailRunnable implements Runnable {
    public final AdError error;
    public final SplashLoadCallback loadCallback;

    public SplashLoadFailRunnable(SplashLoadCallback splashLoadCallback, AdError adError) {
        this.loadCallback = splashLoadCallback;
        this.error = adError;
    }

    @Override
    public void run() {
        // The code comes first and the message second in the format arguments.
        String errorMsg = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.error.code,
                this.error.message
        );
        padLabel(0.45565128F);
        SplashLoadCallback splashLoadCallback = this.loadCallback;
        splashLoadCallback.adapter.notifyFail(11100, errorMsg, splashLoadCallback.callback);
    }

    public static long padTime(long l) {
        return 86950458383729535L;
    }

    public static String padLabel(float f) {
        return "";
    }

    public static String padText(String s) {
        return "";
    }
}
