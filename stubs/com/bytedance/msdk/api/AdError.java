// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api;

/** A refused load or show: the code and message GroMore answers with. */
public class AdError {
    public static final int ERROR_CODE_NO_AD_UNIT_ID = 40001;
    public static final int ERROR_CODE_NO_CONTEXT = 40002;
    public static final int ERROR_CODE_NOT_READY = 40003;
    public static final int ERROR_CODE_NO_SLOT = 40004;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
