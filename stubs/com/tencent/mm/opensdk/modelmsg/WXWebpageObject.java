// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a share service that is not rebuilt: a web page to share,
// by its URL. For the app's share.RewardVideoAd2.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
