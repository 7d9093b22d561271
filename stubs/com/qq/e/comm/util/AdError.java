// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.comm.util;

/** Why GDT refused a load or a show. */
public class AdError {
    public static final int ERROR_CODE_NO_POS_ID = 4001;
    public static final int ERROR_CODE_NO_CONTEXT = 4002;
    public static final int ERROR_CODE_NOT_READY = 4014;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
