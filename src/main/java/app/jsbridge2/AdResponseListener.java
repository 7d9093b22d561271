/*
 * Adapts ad close events to an AdWebBridge: onResponse hands the success flag and message to the
 * bridge's onAdResponse, which reports them to the page's JavaScript, while the other callbacks
 * only defer to the interface defaults.
 */
package app.jsbridge2;

import ads.AdEvents;

public final class AdResponseListener implements AdEvents.AdCloseListener {

    public final AdWebBridge bridge;

    public AdResponseListener(AdWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean b, String s) {
        bridge.onAdResponse(b, s);
    }

    @Override
    public void onAdVideoBarClick() {
        // 处理广告点击事件
        AdEvents.AdCloseListener.super.onAdVideoBarClick();
    }

    @Override
    public void onVideoShow(String AdNM) {
        AdEvents.AdCloseListener.super.onVideoShow(AdNM);
    }

    @Override
    public void onVideoSkip() {
        AdEvents.AdCloseListener.super.onVideoSkip();
    }
}
