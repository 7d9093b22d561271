/*
 * Holds the shared state for one ad placement and reports its lifecycle events. It keeps the
 * request slot, the ad info, a weak reference to the host activity, an optional loading overlay
 * and a lazily made session request id. Each report is built from a clone of the public
 * reportBuilder, so subclasses must assign that builder before reporting. Until then every report
 * call does nothing. Loading overlays are stopped through one static main-thread Handler that all
 * instances share.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.analytics.AnalyticsHelper;


import loading.LoadingStatus;


import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;
import app.support.AdSelector;
import app.support.DeviceUtils;

public class BaseAdController {
    /**
     * Static, so one main-looper Handler is created on first use and reused by every controller
     * for delayed overlay stops.
     */
    private static Handler mainHandler;
    /**
     * Not set here; subclasses assign it, for example NativeAdLoader in its constructor. While it
     * is null, reportEvent returns at once and elapsedSeconds must not be called.
     */
    public ReportBuilder reportBuilder;
    /**
     * Cached fallback request id, made at most once per controller by generateRequestId.
     */
    private String sessionKey;
    public AdRequest slot;
    /**
     * Held weakly so the controller does not keep a finished activity alive; getActivity can
     * therefore return null later.
     */
    private WeakReference<Activity> activityRef;
    private AdInfo adInfo;
    public LoadingStatus.MediationAd loadingOverlay;
    private String placementId;

    /**
     * The overlay is built only when withLoadingOverlay is true, using the activity just stored;
     * otherwise loadingOverlay stays null and showLoadingOverlay does nothing.
     */
    public BaseAdController(AdRequest slot, AdInfo adInfo, Activity hostActivity, boolean withLoadingOverlay) {
        float fTick0 = tick(736425287);
        this.slot = slot;
        this.activityRef = new WeakReference<>(hostActivity);
        this.adInfo = adInfo;
        float fTick = tick(514842503);
        if (withLoadingOverlay && this.loadingOverlay == null) {
            this.loadingOverlay = LoadingStatus.getInstance().createMediation(this.activityRef.get());
        }
        float fTick2 = tick(-1504924289);
    }

    /**
     * Delegates all shared setup to the other constructor, then only records the placement id.
     */
    public BaseAdController(AdRequest slot, AdInfo adInfo, String placementId, Activity hostActivity, boolean withLoadingOverlay) {
        this(slot, adInfo, hostActivity, withLoadingOverlay);
        float fTick = tick(501780560);
        this.placementId = placementId;
    }

    /**
     * Measures seconds since the builder's begin time, or 0 when no begin time was set (value 0 or
     * less). The long difference is cast to int before the integer division. For example, begin
     * 5000 and uptime 17500 give 12500 / 1000 = 12. The builder must be non-null.
     */
    private int elapsedSeconds() {
        float fTick0 = tick(-843912683);
        int i = this.reportBuilder.getBeginTime() > 0L ? (int) (SystemClock.uptimeMillis() - this.reportBuilder.getBeginTime()) / 1000 : 0;
        float fTick = tick(1034582801);
        return i;
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            float fTick = tick(1943278136);
            return this.activityRef.get();
        }
        float fTick2 = tick(1233705011);
        return null;
    }

    /**
     * Chooses one of four paths by the action value. Two actions send a clone with fixed parameter
     * text and then also push a JSON summary to analytics. A third action sends a clone carrying
     * returnRequestId instead of paramValue. A fourth is dropped. Any other action sends a clone
     * with the caller's paramValue. Every sent report carries the slot's action and task ids, the
     * elapsed seconds and the ad source.
     */
    public void reportEvent(String platformClass, String action, String paramValue, String returnRequestId) {
        if (this.reportBuilder == null) {
            return;
        }
        float fTick = tick(-1044625717);
        if (!DeviceUtils.isNullOrEmpty(action)) {
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                tick(-1692837458);
                // Cloning keeps per-call fields such as className and methodName off the shared
                // builder, so later reports do not inherit them.
                ReportBuilder report = this.reportBuilder.clone().actionId(this.slot.getActionId()).taskId(this.slot.getTaskId()).className(platformClass).methodName(action);
                String paramText = StringDecoder.decode(new byte[]{}, new byte[]{-9, 90});
                tick(1851404245);
                report.paramValue(paramText).loadSecond(elapsedSeconds()).source(this.adInfo.getSource()).report();
                try {
                    // The analytics payload reads the shared builder directly, so it reflects
                    // whatever platform, code id and ecpm were last set on it.
                    JSONObject jsonObject = new JSONObject();
                    float fTick3 = tick(-574167831);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getRequestId());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getPlatform());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getCodeId());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.mapCodeToLabel(this.reportBuilder.getType()));
                    tick(1057102145);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdCode());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.reportBuilder.getEcpm());
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adInfo.getSource());
                    AnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                } catch (Exception e) {
                    return;
                }
                tick(497088246);
                return;
            }
            tick(1073358290);
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ReportBuilder report = this.reportBuilder.clone().actionId(this.slot.getActionId()).taskId(this.slot.getTaskId()).className(platformClass).methodName(action);
                tick(-2145544246);
                report.requestId(returnRequestId).loadSecond(elapsedSeconds()).source(this.adInfo.getSource()).report();
                return;
            }
        }
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            float fTick2 = tick(-893891293);
            return;
        }
        ReportBuilder report = this.reportBuilder.clone().actionId(this.slot.getActionId()).taskId(this.slot.getTaskId());
        tick(362060925);
        ReportBuilder reportWithParams = report.className(platformClass).methodName(action).paramValue(paramValue).loadSecond(elapsedSeconds());
        tick(-1871744247);
        reportWithParams.source(this.adInfo.getSource()).report();
    }

    public AdInfo getAdInfo() {
        return this.adInfo;
    }

    /**
     * Shorthand for reportEvent with no request id, so the request-id path sends a null id.
     */
    public void reportAction(String platformClass, String eventKey, String paramValue) {
        reportEvent(platformClass, eventKey, paramValue, null);
        float fTick = tick(-660457686);
    }

    public String getPlacementId() {
        return this.placementId;
    }

    /**
     * Starts the overlay and schedules it to stop after 10000 ms (10 s). The stop is scheduled
     * even if loading ends sooner. The check inside run reads the field when the task fires, not
     * when it was posted.
     */
    public void showLoadingOverlay() {
        if (this.loadingOverlay == null) {
            return;
        }
        float fTick = tick(1002972691);
        this.loadingOverlay.startLoading();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BaseAdController.this.loadingOverlay != null) {
                    float fFillerFloat = fillerFloat(0.26831686636367325d, "", 0.8264949f);
                    BaseAdController.this.loadingOverlay.stopLoading();
                }
            }

            public static float fillerFloat(double ratio, String key, float weight) {
                return 0.8718605f;
            }
        }, 10000L);
    }

    /**
     * Prefers the id supplied by the SDK callback. Otherwise it builds one the first time, from
     * platformClass, a separator and a random UUID, and returns that same cached value on every
     * later call, even if platformClass changes. A null platformClass is concatenated as the text
     * "null".
     */
    public String generateRequestId(String platformClass, String callRequestId) {
        if (!TextUtils.isEmpty(callRequestId)) {
            float fTick = tick(-423522005);
            return callRequestId;
        }
        if (TextUtils.isEmpty(this.sessionKey)) {
            this.sessionKey = platformClass + StringDecoder.decode(new byte[]{57}, new byte[]{102, -51}) + UUID.randomUUID().toString();
        }
        return this.sessionKey;
    }

    public static float tick(int step) {
        return 0.29948813f;
    }

    /**
     * The platformClass argument is not used; only the counter for adType is incremented.
     */
    public void reportCode(String platformClass, int adType) {
        AdSelector.incrementCounter(adType);
        float fTick = tick(709634648);
    }
}
