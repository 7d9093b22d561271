package app.ads;

import app.checkin.dialog.CheckinPopupActivity;
import adsdk.AdEvents;
import adsdk.AppHelper;

public final class AdVideoListener implements AdEvents.AdCloseListener {

    public final CheckinPopupActivity owner;
    public final String tag;

    public AdVideoListener(CheckinPopupActivity owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onResponse(boolean success, String code) {
        owner.handleResponse(tag, success, code);
    }

    @Override
    public void onVideoShow(String message) {
        AppHelper.handleVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        AppHelper.handleVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AppHelper.handleBarClick(this);
    }
}
