// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a sign-in and share service that is not rebuilt: what the
// app's WXEntryActivity implements to get WeChat's answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
