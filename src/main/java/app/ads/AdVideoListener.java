/*
 * Passes an ad's close response, together with the tag given at construction, to the owning
 * CheckinPopupActivity's handleResponse. The video show, skip and bar-click callbacks only call
 * the interface's default methods.
 */
package app.ads;

import app.checkin.dialog.CheckinPopupActivity;
import ads.AdEvents;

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
        AdEvents.AdCloseListener.super.onVideoShow(message);
    }

    @Override
    public void onVideoSkip() {
        AdEvents.AdCloseListener.super.onVideoSkip();
    }

    @Override
    public void onAdVideoBarClick() {
        AdEvents.AdCloseListener.super.onAdVideoBarClick();
    }
}
