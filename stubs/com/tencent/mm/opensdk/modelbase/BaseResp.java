// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a sign-in and share service that is not rebuilt: the answer
// that IWXAPI.handleIntent gives the app's IWXAPIEventHandler. Only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    /** The command answered, as BaseReq.getType(). */
    public abstract int getType();
}
