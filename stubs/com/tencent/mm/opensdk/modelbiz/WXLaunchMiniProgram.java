// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a sign-in service that is not rebuilt: the request that opens
// a WeChat mini program (the app binds WeChat through one), and its answer when the user comes back.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXLaunchMiniProgram {
    public static final int TYPE = 19;

    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        public static final int MINIPROGRAM_TYPE_RELEASE = 0;

        /** The mini program's original id. */
        public String userName;
        public String path;
        public int miniprogramType = MINIPROGRAM_TYPE_RELEASE;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        /** What the mini program hands back; this stand-in runs none, so it stays null. */
        public String extMsg;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
