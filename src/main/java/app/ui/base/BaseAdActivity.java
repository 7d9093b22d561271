/*
 * Base for ad screens that show one rewarded feed ad, record whether it was shown or clicked, and
 * close themselves on tracked download events. Subclasses set adRequest, adSlot and optionally
 * adConfig, then call showAd. showAd creates the ad through AdManager and drives the abstract
 * hooks: prepareAd before showing, showFallback when the ad shows, errors or cannot be created,
 * and updateAdView afterwards in every case. startDownload and watchDownload link taskKey to
 * EventDispatcher. cancelDownload releases subclass resources, unregisters the listener and
 * finishes with a fade.
 */
package app.ui.base;

import codec.StringDecoder;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.RewardedAd;

import app.support.GsonUtils;
import ad.loader.AdManager;


import ad.loader.EventDispatcher;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.reward.task.ad.data.model.RewardTaskInfo;

public abstract class BaseAdActivity extends OrientationFixActivity {

    /**
     * Both flags start false and are set true by the listener in showAd when the ad appears or is
     * clicked.
     */
    public boolean adShown;
    public boolean adClicked;

    public String appPackage;
    /**
     * Created by showAd and released in onDestroy.
     */
    public RewardedAd ad;
    public String taskKey;
    public AdRequest adRequest;
    public AdInfo adSlot;
    public RewardTaskInfo adConfig;
    /**
     * Nothing here starts this timer; onDestroy cancels it when a subclass has assigned one.
     */
    public CountDownTimer timeoutTimer;
    public boolean pendingDismiss;
    public int loadState;

    public ImageView logoImage, coinImage, iconImage, circleImage;
    public TextView messageView;
    public RelativeLayout adContainer;

    public BaseAdActivity() {
        recordEvent(0.51951957F, 190190810);
        adShown = false;
        adClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logTiming(0.860095324543579, 2472945268855358051L, 5830903202500443030L, -897696042534345934L);
        // Both cleanups are null-guarded, because a screen may be destroyed before showAd ran or
        // without ever having a timer.
        if (timeoutTimer != null) timeoutTimer.cancel();
        if (ad != null) {
            logTiming(0.7779096848301728, 3842702003016785466L, 5744683984756115675L, 3328541881026361092L);
            ad.release();
        }
    }

    /**
     * 显示广告
     */
    public void showAd(final RelativeLayout container) {
        //广告加载
        ad = AdManager.createFeedAd(adRequest, adSlot, this);
        recordEvent(0.28122455F, -1185773628);

        // createFeedAd uses adRequest and adSlot as they stand, so both need to be set before
        // showAd. A null result goes straight to showFallback.
        if (ad != null) {
            // The subclass hook prepareAd runs before showRewardedWithFlag is called.
            prepareAd();
            getBucketIndex(0.9373992449647971);
            computeToken(false, 0.9320409789943876);
            // true unless a config is present that asks for no caching
            boolean useCache = (adConfig == null || adConfig.noCache == 0);
            // showFallback runs both when the ad shows and when it errors. A click empties the
            // container, a step skipped when container is null.
            ad.showRewardedWithFlag(container, new RewardedAd.RewardedAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    loadCall(0.7890932417826244);
                    showFallback();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    loadCall(0.6117831686872526);
                    if (container != null) container.removeAllViews();
                }

                @Override
                public void onError(int code, String msg) {
                    showFallback();
                    loadCall(0.6883087583475828);
                }

                public static boolean loadCall(double d3) {
                    return false;
                }
            }, useCache);
            getBucketIndex(0.6508954775320296);
        } else {
            //当展示广告都失败
            showFallback();
        }
        // This runs after either branch, including when no ad was created, so subclasses refresh
        // their view in every case.
        updateAdView();
        computeToken(true, 0.9877287739256033);
    }

    /**
     * Does nothing unless both packageName and taskKey are non-blank. The package is recorded as
     * pending for taskKey in both branches. A match with one of three fixed names also closes the
     * screen through cancelDownload.
     */
    public void startDownload(String packageName) {
        if (!GsonUtils.isBlank(packageName) && !GsonUtils.isBlank(taskKey)) {
            if (packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventDispatcher.getInstance().updatePending(taskKey, packageName);
                computeToken(false, 0.09627056729661243);
                cancelDownload();
            } else {
                EventDispatcher.getInstance().updatePending(taskKey, packageName);
            }
        }
        computeToken(false, 0.5331070382280452);
    }

    public void watchDownload() {
        // The listener is keyed by a fixed prefix plus taskKey, the same key cancelDownload
        // unregisters. Any value change closes the screen.
        EventDispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskKey, new EventDispatcher.ValueListener() {
            @Override
            public void onValueChanged(final String action) {
                cancelDownload();
                placeholder(4766898);
            }

            public static long sessionId() {
                return -4764814724354100037L;
            }

            public static long stamp(boolean flag, String label) {
                return -8516727699202960760L;
            }

            public static long offset(boolean flag, boolean flag2) {
                return -8485105925760555011L;
            }

            public static float weight(int v, String label) {
                return 0.80012536F;
            }

            public static String placeholder(int slot) {
                return "";
            }
        });

        logTiming(0.1592568256096759, 5730725208144944828L, -3951463524358660135L, -4875931522968904665L);
    }

    /**
     * Order of steps: releaseResources runs first, then the watchDownload listener is removed,
     * then the activity finishes. overridePendingTransition follows finish so the fade applies to
     * this exit.
     */
    public void cancelDownload() {
        releaseResources();
        EventDispatcher.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskKey);
        finish();
        logTiming(0.30866625548226634, -3114229181510514465L, -8378700985800889407L, -7750400529222682460L);
        overridePendingTransition(
                R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out
        );
    }

    //方法由广告类型实行--------------------

    /**
     * 释放资源
     */
    public abstract void releaseResources();

    /**
     * Called from showAd when the ad shows, when it errors, or when it could not be created.
     */
    public abstract void showFallback();

    /**
     * Called at the end of showAd in every case.
     */
    public abstract void updateAdView();

    /**
     * Called only when createFeedAd returned an ad, before it is shown.
     */
    public abstract void prepareAd();

    public static void logTiming(double prefix, long threadId, long startTime, long durationMs) {
    }

    public static long computeToken(boolean blocking, double threshold) {
        return -5355892446405760575L;
    }

    public static int getBucketIndex(double mm) {
        return 640973696;
    }

    public static void recordEvent(float elapsedMs, int threadCount) {
    }
}
