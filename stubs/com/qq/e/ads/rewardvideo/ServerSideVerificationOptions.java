// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.ads.rewardvideo;

/** The user (and custom data) GDT's server-side reward check is for (there is no such server here). */
public class ServerSideVerificationOptions {
    private ServerSideVerificationOptions() {
    }

    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
