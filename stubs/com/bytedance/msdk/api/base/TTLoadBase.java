// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.base;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.function.Consumer;

import standin.ads.AdStandIns;

/**
 * What every GroMore ad has: it is built for one ad unit (rit) id, loads once from a slot (refused without a context or
 * an ad unit id), can be shown once while ready, and tells its price (from the slot's "ecpm" setting) once loaded.
 */
public abstract class TTLoadBase {
    protected final Context context;
    protected final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Answers a load on the main looper: {@code onFail} when GroMore refuses the request, else {@code onLoaded}. */
    protected void answerLoad(GMAdSlotBase slot, Runnable onLoaded, Consumer<AdError> onFail) {
        // This is decided from the context, id and slot alone. GroMore requests ads over the
        // network and may return no fill.
        AdError refusal = refusal(slot);
        AdStandIns.post(() -> {
            if (refusal != null) {
                onFail.accept(refusal);
            } else {
                markLoaded(slot);
                onLoaded.run();
            }
        });
    }

    protected AdError refusal(GMAdSlotBase slot) {
        if (context == null) {
            return new AdError(AdError.ERROR_CODE_NO_CONTEXT, "no context");
        }
        if (AdStandIns.isBlank(adUnitId)) {
            return new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty");
        }
        return slot == null ? new AdError(AdError.ERROR_CODE_NO_SLOT, "no ad slot") : null;
    }

    protected void markLoaded(GMAdSlotBase slot) {
        loaded = true;
        shown = false;
        ecpmInfo = new GMAdEcpmInfo(adUnitId, AdStandIns.newRequestId(), AdStandIns.ecpmOf(slot.getExtras()));
    }

    /** Starts a show: false, with {@code onFail} told on the main looper, when no loaded ad is ready. */
    protected boolean startShow(Consumer<AdError> onFail) {
        if (!isReady()) {
            AdStandIns.post(() -> onFail.accept(new AdError(AdError.ERROR_CODE_NOT_READY, "ad is not ready")));
            return false;
        }
        shown = true;
        return true;
    }

    protected void markShown() {
        shown = true;
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return loaded && !destroyed ? ecpmInfo : null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public String getAdNetworkRitId() {
        return loaded ? adUnitId : null;
    }

    public void destroy() {
        destroyed = true;
    }
}
