/*
 * Chooses between two ad codes by eCPM and shows the winner: the first code is shown as a reward
 * video and the second as an interstitial. When both codes are set, load calls fetchBids, which
 * resolves a bid for each code, either at once from requestBid or after a load callback. Each
 * result lands in firstBid or secondBid, and selectWinner runs after every result but acts only
 * once both are non-null. The show methods then forward the ad's events to the caller's Callback.
 * The loading overlay runs from fetchBids until both bids arrive or ten seconds pass.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdCallback;
import ads.AdRequestFactory;
import ads.AdsFacade;
import ads.InterstitialAd;
import ads.NativeBannerAd;

import app.analytics.AnalyticsHelper;
import app.analytics.SdkFacade;


import loading.LoadingStatus;

import app.sdk.core.ad.bean.CacheAdInfo;
import app.sdk.core.ad.bean.EcpmResult;
import app.sdk.core.ad.bean.AdRequest;

public class BiddingAdLoader implements NativeBannerAd {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Created once per loader from the LoadingStatus singleton; startTimeout starts it and
     * onTimeout stops it.
     */
    private final LoadingStatus.MediationAd loadingOverlay;

    /**
     * null means this round's result for the code is not known yet; a non-null result whose
     * isSuccess is false marks a failed load, so selectWinner can still go on with the other side.
     */
    private EcpmResult firstBid;
    private EcpmResult secondBid;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects the failure text from both load error callbacks; selectWinner passes it to
     * callback.onError only when both sides failed.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public BiddingAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.loadingOverlay = LoadingStatus.getInstance().createMediation(activity);
    }

    @Override
    public void load(Callback callback) {
        load(callback, false);
    }

    @Override
    public void load(Callback callback, boolean endActivity) {
        // Both codes empty ends with error code -1. If only one code is empty, the other is shown
        // directly without bidding, with the cache flag false, so no cached code is reported on
        // close.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(firstAdCode)) {
            showSecondAd(false, callback, endActivity);
            return;
        }
        if (TextUtils.isEmpty(secondAdCode)) {
            showFirstAd(false, callback, endActivity);
            return;
        }
        fetchBids(callback, endActivity);
    }

    /**
     * Clears both bids first so that selectWinner waits for this round's results rather than
     * acting on a previous load.
     */
    private void fetchBids(Callback callback, boolean endActivity) {
        firstBid = null;
        secondBid = null;
        startTimeout();

        AdRequestFactory factory = AdsFacade.getAdProvider().getRequestFactory(activity);

        // Type 4 is used for the first code here and again as its show type in showFirstAd. On a
        // cached success, selectWinner runs at once but returns early, because secondBid was just
        // cleared; the real choice happens when the second side resolves.
        EcpmResult cachedFirstBid = factory.requestBid(4, firstAdCode);
        if (cachedFirstBid.isSuccess()) {
            firstBid = cachedFirstBid;
            selectWinner(callback, endActivity);
        } else {
            factory.loadVideo(firstAdCode, new AdRequestFactory.Callback() {
                @Override
                public void onSuccess() {
                    // The bid is queried again after a successful load; if it is still
                    // unsuccessful, selectWinner treats this side as failed.
                    firstBid = factory.requestBid(4, firstAdCode);
                    selectWinner(callback, endActivity);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{-94, -93}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(message);
                    // A non-null failed result lets the round finish on the other side's outcome
                    // instead of waiting forever on a null.
                    firstBid = new EcpmResult(false, null);
                    selectWinner(callback, endActivity);
                }
            });
        }

        // Same pattern for the second code with type 5 and loadFullscreen. If both bids were
        // already cached, the whole selection and show happen synchronously inside load.
        EcpmResult cachedSecondBid = factory.requestBid(5, secondAdCode);
        if (cachedSecondBid.isSuccess()) {
            secondBid = cachedSecondBid;
            selectWinner(callback, endActivity);
        } else {
            factory.loadFullscreen(secondAdCode, new AdRequestFactory.Callback() {
                @Override
                public void onSuccess() {
                    secondBid = factory.requestBid(5, secondAdCode);
                    selectWinner(callback, endActivity);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{22, 20}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(message);
                    secondBid = new EcpmResult(false, null);
                    selectWinner(callback, endActivity);
                }
            });
        }
    }

    // Starts loading and stops it again after 10 seconds at the latest
    private void startTimeout() {
        loadingOverlay.startLoading();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task only hides the overlay; it does not cancel the pending loads or
                // notify the callback.
                onTimeout();
            }
        }, 10000);
    }

    /**
     * Also called from selectWinner, so the overlay hides at whichever comes first: both bids
     * known or the ten-second delay.
     */
    private void onTimeout() {
        loadingOverlay.stopLoading();
    }

    // Runs once both bids are known: shows the ad with the higher eCPM and reports the result
    private void selectWinner(Callback callback, boolean endActivity) {
        // Runs after each side resolves; the first call in a round returns here and only the call
        // that sees both bids proceeds.
        if (firstBid == null || secondBid == null) {
            return;
        }
        onTimeout();

        // Records a success flag and an eCPM for each side, with 0 for a failed side. A failed put
        // is only printed and does not stop the show.
        JSONObject resultJson = new JSONObject();

        if (!firstBid.isSuccess() && !secondBid.isSuccess()) {
            try {
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onError(-1, errorLog.toString());
        } else if (!firstBid.isSuccess()) {
            try {
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondBid.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second bid succeeded, so it is shown with no cached alternative.
            showSecondAd(false, callback, endActivity);
        } else if (!secondBid.isSuccess()) {
            try {
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstBid.getEcpm());
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showFirstAd(false, callback, endActivity);
        } else {
            double firstEcpm = firstBid.getEcpm();
            double secondEcpm = secondBid.getEcpm();
            try {
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                resultJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: eCPMs of 3.5 and 2.0 give 1, so the first ad is shown and the second code
            // is reported as cached on close. With 2.0 and 2.0 the result is 0, and a random coin
            // flip picks the side.
            int comparison = Double.compare(firstEcpm, secondEcpm);
            if (comparison == 1) {
                showFirstAd(true, callback, endActivity);
            } else if (comparison == -1) {
                showSecondAd(true, callback, endActivity);
            } else {
                boolean useFirst = new Random().nextBoolean();
                if (useFirst) {
                    showFirstAd(true, callback, endActivity);
                } else {
                    showSecondAd(true, callback, endActivity);
                }
            }
        }

        // Sent in all four branches, after the show call has already been started or, when both
        // sides failed, after the error callback.
        AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), resultJson);
    }

    /**
     * Builds a 1080x1920 request with the SDK user id and shows it as a reward video. A null ad
     * reports error -1. Show, click, close, error and skip reach the caller; the download, install
     * and reward-verify events are dropped.
     */
    private void showFirstAd(boolean cacheSecond, Callback originalCallback, boolean endActivity) {
        AdRequest request = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getUserId())
                .build();

        AdCallback ad = AdsFacade.getAdProvider().createRewardVideo(request, activity);
        if (ad == null) {
            originalCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        ad.show(new AdCallback.RewardVideoListener() {
            @Override
            public void onAdShow(String adCode) {
                originalCallback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                originalCallback.onClick();
            }

            @Override
            public void onAdClose(String adCode) {
                // The closed ad is reported with show type 4. When cacheSecond is set, the losing
                // second code is added with type 5 so the caller can use it later.
                CacheAdInfo info = new CacheAdInfo();
                info.setRealShowAdCodeId(adCode);
                info.setShowAdType(4);
                if (cacheSecond) {
                    info.setCacheAdCode(secondAdCode);
                    info.setCacheAdType(5);
                }
                originalCallback.onAdClose(info);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String adCode, String adType) {
                originalCallback.onError(errorCode, errorMessage);
            }

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onSkippedVideo() {
                originalCallback.onSkippedVideo();
            }

            @Override
            public void onRewardVerify() {}

            @Override
            public void onDownloadFailed(int errorCode, String errorMessage) {}
        }, endActivity);
    }

    /**
     * Mirrors showFirstAd for the second code, using an interstitial and with the show and cache
     * types swapped.
     */
    private void showSecondAd(boolean cacheFirst, Callback originalCallback, boolean endActivity) {
        AdRequest request = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getUserId())
                .build();

        InterstitialAd ad = AdsFacade.getAdProvider().createInterstitial(request, activity);
        if (ad == null) {
            originalCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        ad.show(new InterstitialAd.InterstitialAdCallback() {
            @Override
            public void onAdShow(String adCode) {
                originalCallback.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                originalCallback.onClick();
            }

            @Override
            public void onAdClose(String adCode) {
                // The closed ad is reported with show type 5. When cacheFirst is set, the first
                // code is added with type 4.
                CacheAdInfo info = new CacheAdInfo();
                info.setRealShowAdCodeId(adCode);
                info.setShowAdType(5);
                if (cacheFirst) {
                    info.setCacheAdCode(firstAdCode);
                    info.setCacheAdType(4);
                }
                originalCallback.onAdClose(info);
            }

            @Override
            public void onSkippedVideo() {
                originalCallback.onSkippedVideo();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                originalCallback.onError(errorCode, errorMessage);
            }
        }, endActivity);
    }
}
