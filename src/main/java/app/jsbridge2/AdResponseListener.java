package app.jsbridge2;

import adevent.AdEvents;
import adevent.AppHelper;

/**
 * Receives ad close results and passes them to the bridge, which sends them on to JS.
 */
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
        AppHelper.handleBarClick(this);
    }

    @Override
    public void onVideoShow(String AdNM) {
        AppHelper.handleVideoShow(this, AdNM);
    }

    @Override
    public void onVideoSkip() {
        AppHelper.handleVideoSkip(this);
    }
}
