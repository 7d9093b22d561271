/*
 * Base for ad views that turns show, click and close events into reports and listener callbacks. A
 * flag on the ad item's mark info guards each report, so repeated calls for the same item report
 * once. The listener hears exposure once per item but hears every click. Errors reach the listener
 * once, until resetErrorState clears the latch. Subclasses supply starting, rendering, the view
 * and dismissal.
 */
package uedc;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.Constants;

import adutil.AdClickHelper;
import config.AdConfig;
import adbase.BaseAdView;

public abstract class AdViewBase extends BaseAdView {
    public AdEventListener listener;
    /**
     * Latch set by the first notifyAdError; while true, later errors are dropped.
     */
    private boolean errorReported = false;
    /**
     * Starts true and is written only by setVisible here.
     */
    public boolean visible = true;

    public AdViewBase(Activity a, AdConfig g, AdEventListener l) {
        super(a, g);
        this.listener = l;
    }

    public void handleAdShow(ADItemData d, int ux, int uy, int dx, int dy) {
        if (this.listener == null || d == null) {
            return;
        }
        // The show flag is set before the report is sent, so each item reports exposure once. The
        // first four position arguments get -999 and the supplied coordinates fill the last four,
        // the reverse of handleAdClick.
        if (!d.getADMarkInfo().isReportShow()) {
            d.getADMarkInfo().setReportShow(true);
            reportEvent(
                    d,
                    Constants.AdEventType.SHOW,
                    -999,
                    -999,
                    -999,
                    -999,
                    ux,
                    uy,
                    dx,
                    dy);
            trackShow(d, ux, uy, dx, dy);
            this.listener.onADExposure();
        }
    }

    public void handleAdClick(ADItemData c, int ux, int uy, int dx, int dy, boolean f, View v) {
        // Runs before the null checks, so click info is reported even when there is no listener or
        // item.
        reportClickInfo(c, AdClickHelper.buildClickData(v, c));
        if (this.listener == null || c == null) {
            return;
        }
        // prepareClick runs on every click; only the CLICK report is limited to once per item, and
        // its flag is set after reporting.
        this.prepareClick(c, f, ux, uy, dx, dy);
        if (!c.getADMarkInfo().isReportClick()) {
            this.reportEvent(
                    c,
                    Constants.AdEventType.CLICK,
                    ux,
                    uy,
                    dx,
                    dy,
                    -999,
                    -999,
                    -999,
                    -999);
            c.getADMarkInfo().setReportClick(true);
        }
        // Unlike exposure, the listener hears every click, not just the first.
        this.listener.onADClicked();
    }

    public void handleAdClosed(ADItemData v) {
        if (this.listener != null) {
            this.listener.onADClosed();
        }
        // The listener is told first, close code 4 is then reported once per item, and the view is
        // dismissed last, even with no listener.
        this.handleAdClose(v, 4);
        this.dismissAdView();
    }

    public void handleAdClose(ADItemData u, int what) {
        if (u == null) {
            return;
        }
        // A close already reported for this item is skipped, so repeated closes report once.
        if (u.getADMarkInfo().isReportClose()) {
            return;
        }
        reportClose(u, what);
        u.getADMarkInfo().setReportClose(true);
    }

    public void notifyAdReceived() {
        if (this.listener != null) {
            this.listener.onADReceive();
        }
    }

    public void setVisible(boolean h) {
        this.visible = h;
    }

    // Reports only the first error until resetErrorState() is called
    public void notifyAdError(AdError e) {
        if (this.listener == null || this.errorReported) {
            return;
        }
        this.errorReported = true;
        this.listener.onAdError(e);
    }

    public void resetErrorState() {
        this.errorReported = false;
    }

    public abstract void startAd();

    public abstract void renderAd(int obj);

    public abstract View getAdView();

    public abstract void dismissAdView();

    @Override
    public String getAdType() {
        return "2";
    }
}
