// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a share service that is not rebuilt: the message a share
// request carries. For the app's share.WeChatShare.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** What is shared (an image for the app's share board). */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    /**
     * Its size is not checked here, while WeChat's SDK refuses a thumbnail that is too large.
     */
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
