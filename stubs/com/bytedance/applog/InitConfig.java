// Stand-in for ByteDance AppLog (com.bytedance.applog), an analytics SDK that is not served: what AppLog.init starts with.
// The stand-in reports nowhere, so the report region and the start mode change nothing.
package com.bytedance.applog;

public class InitConfig {
    final String aid;
    final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
