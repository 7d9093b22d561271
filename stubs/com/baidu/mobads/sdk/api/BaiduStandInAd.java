// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.function.BiConsumer;

import standin.ads.AdStandIns;

/**
 * Not Baidu's: what every Baidu ad of this stand-in shares: the ad place id and request it was built from, its price
 * (the request's "ecpm" custom extra or extra, else "" as Baidu gives for no price) and the bidding notices.
 */
public abstract class BaiduStandInAd {
    public static final int ERROR_CODE_NO_AD_PLACE_ID = 1040001;
    public static final int ERROR_CODE_NO_CONTEXT = 1040002;

    protected final Context context;
    protected final String adPlaceId;
    protected RequestParameters requestParameters = new RequestParameters.Builder().build();
    private boolean ready;

    protected BaiduStandInAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setRequestParameters(RequestParameters requestParameters) {
        if (requestParameters != null) {
            this.requestParameters = requestParameters;
        }
    }

    /** 0 when Baidu takes the request, else its error code. */
    protected int refusalCode() {
        return context == null ? ERROR_CODE_NO_CONTEXT : AdStandIns.isBlank(adPlaceId) ? ERROR_CODE_NO_AD_PLACE_ID : 0;
    }

    protected String refusalMessage() {
        return context == null ? "context is null" : "ad place id is empty";
    }

    /** Loads: {@code onLoaded} once the ad is ready, {@code onFail} with Baidu's code and message when it refuses. */
    protected void answerLoad(Runnable onLoaded, BiConsumer<Integer, String> onFail) {
        int refusal = refusalCode();
        String message = refusalMessage();
        AdStandIns.post(() -> {
            if (refusal != 0) {
                onFail.accept(refusal, message);
            } else {
                ready = true;
                onLoaded.run();
            }
        });
    }

    /** Takes the ad for a show: false when it is not ready (not loaded, or shown). */
    protected boolean takeForShow() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }

    protected boolean isReadyToShow() {
        return ready;
    }

    /**
     * Baidu's returns the price its server sent with the ad; here the price comes from the request
     * alone.
     */
    public String getECPMLevel() {
        String ecpm = AdStandIns.ecpmOf(requestParameters.getCustExt());
        if (ecpm == null) {
            ecpm = AdStandIns.ecpmOf(requestParameters.getExtras());
        }
        return ecpm == null ? "" : ecpm;
    }

    /** Bidding notices: the price the ad won at, or why it lost (nothing here is billed). */
    public void biddingSuccess(String winPrice) {
    }

    /**
     * Does nothing here; Baidu's reports the lost bid back to its server.
     */
    public void biddingFail(String reason) {
    }
}
