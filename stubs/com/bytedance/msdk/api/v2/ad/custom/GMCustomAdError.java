// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom;

/** The error a custom network adapter reports to GroMore. */
public class GMCustomAdError {
    private final int code;
    private final String message;

    public GMCustomAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "GMCustomAdError{code=" + code + ", message=" + message + "}";
    }
}
