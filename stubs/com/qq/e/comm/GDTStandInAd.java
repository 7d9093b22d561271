// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.qq.e.comm;

import android.content.Context;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.function.Consumer;

import standin.ads.AdStandIns;

/**
 * Not GDT's: what every GDT ad of this stand-in shares: the position id it is for, a load answered on the main looper
 * (refused without a position id or context), one show of a valid ad, and no price (GDT's requests carry none).
 */
public abstract class GDTStandInAd {
    /** GDT's eCPM when it has no price for an ad. */
    public static final int NO_ECPM = -1;

    protected final Context context;
    protected final String posId;
    private boolean valid;

    protected GDTStandInAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    protected AdError refusal() {
        if (context == null) {
            return new AdError(AdError.ERROR_CODE_NO_CONTEXT, "context is null");
        }
        return AdStandIns.isBlank(posId) ? new AdError(AdError.ERROR_CODE_NO_POS_ID, "posId is empty") : null;
    }

    /** Loads: {@code onLoaded} once the ad is valid, {@code onFail} with GDT's error when it refuses the request. */
    protected void answerLoad(Runnable onLoaded, Consumer<AdError> onFail) {
        AdError refusal = refusal();
        AdStandIns.post(() -> {
            if (refusal != null) {
                onFail.accept(refusal);
            } else {
                markValid();
                onLoaded.run();
            }
        });
    }

    protected void markValid() {
        valid = true;
    }

    /** Takes the ad for a show: false when it is not valid (not loaded, shown or destroyed). */
    protected boolean takeForShow() {
        boolean wasValid = valid;
        valid = false;
        return wasValid;
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return NO_ECPM;
    }

    /** The user and data a server-side reward check is for (there is no such server here). */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    /** Bidding notices: the price the ad won at, or why it lost (nothing here is billed). */
    public void sendWinNotification(Map<String, Object> info) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }

    public void destroy() {
        valid = false;
    }
}
