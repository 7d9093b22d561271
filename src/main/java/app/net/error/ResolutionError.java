/*
 * NetworkError subtype that can carry an Android Intent instead of a response, message or cause.
 * When an intent is present, getMessage replaces the inherited message with text that
 * StringDecoder decodes on each call. Otherwise it returns the message given at construction, or
 * null.
 */
package app.net.error;

import codec.StringDecoder;

import android.content.Intent;

import app.network.NetworkResponse;


public class ResolutionError extends NetworkError {

    /**
     * Set only by the Intent constructor and left null by every other one. getResolutionIntent
     * returns it as is.
     */
    private Intent mResolutionIntent;

    public ResolutionError() {}

    @Override
    public String getMessage() {
        // Only an instance built from a non-null Intent reaches this branch, and that constructor
        // passes no message, so the inherited message there would be null.
        if (mResolutionIntent != null) {
            markResolution();
            return StringDecoder.decode(new byte[]{45, -34, 29, -33, 88, -61, 29, -56, 28, -34, 88, -39, 23, -115, 80, -33, 29,
                    -124, 29, -61, 12, -56, 10, -115, 27, -33, 29, -55, 29, -61, 12, -60, 25, -63, 11, -125},
                    new byte[]{120, -83});
        }
        // Without an intent, the message given to NetworkError(String) or NetworkError(String,
        // Throwable) comes back; the response and no-argument forms yield null.
        return super.getMessage();
    }

    public Intent getResolutionIntent() {
        return mResolutionIntent;
    }

    /**
     * The implicit NetworkError() runs first, leaving networkResponse null. A null
     * resolutionIntent keeps getMessage on the inherited path.
     */
    public ResolutionError(Intent resolutionIntent) {
        markResolution();
        mResolutionIntent = resolutionIntent;
    }

    public static long markResolution() {
        return -6310558503736476002L;
    }

    public ResolutionError(NetworkResponse networkResponse) {
        super(networkResponse);
        markResolution();
    }

    public ResolutionError(String exceptionMessage) {
        super(exceptionMessage);
        markResolution();
    }

    /**
     * reason becomes the Throwable cause through NetworkError(String, Throwable).
     */
    public ResolutionError(String exceptionMessage, Exception reason) {
        super(exceptionMessage, reason);
        markResolution();
    }
}
