// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a sign-in and share service that is not rebuilt: the app's
// handle on WeChat (WXAPIFactory makes it). Only the members the app and its WeChat wrapper call.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** True when WeChat is on the device and the app id is given. */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands the request to WeChat; false when WeChat is not there or does not take this request. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent WeChat opened the entry activity with; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
