/*
 * Shows an ad dialog screen from a JSON config and, after a delay, loads a reward video or
 * interstitial ad, reporting the outcome through an AdLoaderCallback. showDialog checks the
 * request, stores the callback, creates a Handler and calls launchAdActivity, which parses the
 * config, starts the dialog activity and schedules loadAd. loadAd picks the ad kind from the
 * config's adType; the reward video path retries once through loadAdRequest when the provider
 * reports an error. Every listener reads the one callback field, so clearing it with dismiss
 * silences all later close and error notifications from this class.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdCallback;
import ads.AdLoader;
import ads.AdsFacade;
import ads.InterstitialAd;

import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.data.bean.RewardVideoConfig;
import app.sdk.core.ad.data.bean.PageConfig;
import app.renbezo.core.module.ui.dialog.RewardDialogActivity;
import app.sdk.core.ad.rewardpopup.dialog.InterstitialAdActivity;

import app.ads.bootstrap.AdSdkManager;
import app.support.DeviceUtils;

/**
 * Holds state for one dialog at a time: a later showDialog call replaces both the callback and the
 * handler.
 */
public class AdLauncher implements AdLoader {
    /**
     * Receives close and error events; it is null after dismiss, and every use checks for null
     * first.
     */
    private AdLoaderCallback callback;
    /**
     * Created in showDialog and used by launchAdActivity to delay the ad load; loadAd drops the
     * reference once the delayed task runs.
     */
    private Handler handler;

    /**
     * Type 1 is accepted even with an empty config, in which case JSON parsing in launchAdActivity
     * fails and onDialogError is reported. Type 2 needs a non-empty config, and any other type
     * fails at once.
     */
    @Override
    public void showDialog(Activity activity, int adTypeCode, String configJson, AdLoaderCallback callback) {
        if (adTypeCode == 1 || (adTypeCode == 2 && !DeviceUtils.isNullOrEmpty(configJson))) {
            this.callback = callback;
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread.
            handler = new Handler();
            launchAdActivity(activity, adTypeCode, configJson);
        } else {
            if (callback != null) {
                callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Only forgets the callback; an already scheduled load still runs, but its close and error
     * events then go nowhere.
     */
    @Override
    public void dismiss() {
        if (this.callback != null) {
            this.callback = null;
        }
    }

    /**
     * Runs from the delayed task, where launchAdActivity always passes null as adInfo, so the ad
     * methods send empty actionId and taskId. adType 4 shows a reward video and 5 an interstitial;
     * any other value does nothing and reports nothing.
     */
    private void loadAd(Activity activity, int adTypeCode, String adCode, String adInfo) {
        if (handler != null){
            handler.removeCallbacks(null);
            handler = null;
        }
        // When ads are disabled, the dialog is closed rather than reported as an error.
        if (DeviceUtils.isAdEnabled()) {
            if (adTypeCode == 4) {
                showRewardVideo(activity, adCode, adInfo);
            }else if (adTypeCode == 5) {
                showInterstitial(activity, adCode, adInfo);
            }
        } else {
            if (callback != null){
                callback.onDialogClose();
            }
        }
    }

    private void showRewardVideo(Activity activity, String adCodeParam, String jsonParamsParam) {
        String actionId = "";
        String taskId = "";
        // optString returns an empty string for a missing key, and on a JSON parse error both ids
        // stay empty, so the request is still built.
        if (!DeviceUtils.isNullOrEmpty(jsonParamsParam)) {
            try {
                JSONObject rewardJson = new JSONObject(jsonParamsParam);
                actionId = rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // 1. 构建 AdRequest
        AdRequest request = new AdRequest.Builder()
            .adCode(adCodeParam)
            .adViewAcceptedSize(1080, 1920)
            .userId(AdSdkManager.getInstance().getUserId())
            .actionId(actionId)
            .taskId(taskId)
            .build();
        
        // 2. 创建激励视频广告实例
        AdCallback rewardAd = AdsFacade.getAdProvider()
            .createRewardVideo(request, activity);
        // A null ad from the provider ends this path with an error; no fallback is tried here.
        if (rewardAd == null) {
            if (callback != null) callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 3. 设置监听器 - 出错时自动降级加载
        rewardAd.load(new AdCallback.RewardVideoListener() {
            @Override
            public void onDownloadFailed(int errorCode, String errorMessage) {
                // 这里不调用 onDialogClose，等待 onAdClose
            }

            // The id and traceId from the error become the adCode and jsonParams arguments of
            // loadAdRequest.
            @Override
            public void onError(int type, String errMsg, String id, String traceId) {
                // 自动降级：重新加载
                AdLauncher.this.loadAdRequest(activity, request, id, traceId);
            }

            @Override public void onAdShow(String s) {}
            @Override public void onAdVideoBarClick() {}
            @Override public void onDownloadFinished() {}
            @Override public void onInstalled() {}
            @Override public void onSkippedVideo() {}
            @Override public void onRewardVerify() {}
            @Override 
            public void onAdClose(String s) {
                // 广告关闭时通知关闭弹窗
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });

    }

    /**
     * This is the second and last attempt for a reward video. Its onError reports the failure
     * instead of retrying, so one reward video request makes at most two load attempts.
     */
    private void loadAdRequest(Activity activity, AdRequest request, String adCodeParam, String jsonParamsParam) {
        AdCallback adCallback = AdsFacade.getAdProvider().createRewardVideoWithCodes(request, adCodeParam, jsonParamsParam, activity);
        
        if (adCallback == null) {
            if (callback != null) callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        adCallback.load(new AdCallback.RewardVideoListener() {
            @Override
            public void onError(int errorCode, String errMsg, String id, String traceId) {
                if (callback != null) {
                    callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(String s) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override public void onAdShow(String s) {}
            @Override public void onAdVideoBarClick() {}
            @Override public void onDownloadFinished() {}
            @Override public void onInstalled() {}
            @Override public void onRewardVerify() {}
            @Override public void onSkippedVideo() {}
            @Override public void onDownloadFailed(int i, String s) {}
        });
    }

    /**
     * Uses the same parameter parsing and request shape as showRewardVideo, but a load error is
     * reported straight away with no retry.
     */
    private void showInterstitial(Activity activity, String adCodeParam, String jsonParamsParam) {
        // 1. 解析参数（actionId / taskId）
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isNullOrEmpty(jsonParamsParam)) {
            try {
                JSONObject rewardJson = new JSONObject(jsonParamsParam);
                actionId = rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = rewardJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 2. 构建 AdRequest
        AdRequest request = new AdRequest.Builder()
                .adCode(adCodeParam)           // 广告位 ID
                .adViewAcceptedSize(1080, 1920) // 期望宽高（像素）
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        
        // 3. 获取适配器并创建实例（获取 Interstitial 实例）
        ads.InterstitialAd interstitialAd = AdsFacade.getAdProvider().createInterstitial(request, activity);
        
        if (interstitialAd == null) {
            if (this.callback != null) {
                this.callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 4. 设置监听器并处理关闭事件
        interstitialAd.load(new ads.InterstitialAd.InterstitialAdCallback() {
            @Override
            public void onAdShow(String info) {
            }

            @Override
            public void onAdClose(String info) {
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (AdLauncher.this.callback != null) {
                    AdLauncher.this.callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override public void onAdVideoBarClick() {}
            @Override public void onSkippedVideo() {}
        });
        
    }

    /**
     * Relies on showDialog having set handler. The activity is started before the load is
     * scheduled, so the dialog appears first and the ad is loaded later. Any failure in parsing,
     * starting the activity or scheduling lands in the catch and becomes onDialogError.
     */
    public void launchAdActivity(Activity activity, int adTypeCode, String configJson) {
        if (adTypeCode == 1) {
            try {
                JSONObject configObject = new JSONObject(configJson);
                RewardVideoConfig config = new RewardVideoConfig();
                config.jsonToObject(configObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                // A missing or non-positive time falls back to 3 seconds. For example, time 0
                // gives 3 and a 3000 ms delay, and time 5 gives 5000 ms.
                int delayTime = config.adConfig.time <= 0 ? 3 : config.adConfig.time;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            // The config's own adType, not adTypeCode, decides between reward
                            // video and interstitial.
                            loadAd(activity, config.adConfig.adType, config.adConfig.adCode, null);
                    }
                }, delayTime * 1000);
            } catch (Exception e) {
                if (callback != null) callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (adTypeCode == 2) {
            // Follows the same flow as type 1 but with a PageConfig and InterstitialAdActivity;
            // showDialog has already rejected an empty config for this type.
            try {
                JSONObject configObject = new JSONObject(configJson);
                PageConfig pageConfig = new PageConfig();
                pageConfig.jsonToObject(configObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig);
                intent.setClass(activity, InterstitialAdActivity.class);
                activity.startActivity(intent);
                int delayTime = pageConfig.adConfig.time <= 0 ? 3 : pageConfig.adConfig.time;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            loadAd(activity, pageConfig.adConfig.adType, pageConfig.adConfig.adCode, null);
                    }
                }, delayTime * 1000);
            } catch (Exception e) {
                if (callback != null) callback.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
