// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a sign-in and share service that is not rebuilt: a request the
// app hands to IWXAPI.sendReq. Only the members the app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** Set by the app to match the answer to its request; the answer carries it back. */
    public String transaction;

    /** The command this request is: 1 sign-in, 2 share, 19 open a mini program. */
    public abstract int getType();
}
