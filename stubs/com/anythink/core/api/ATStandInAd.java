// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.core.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import standin.ads.AdStandIns;

/**
 * Not TopOn's: what every TopOn ad type of this stand-in shares. A load answers on the main looper, refused (no
 * placement id, no context) or ready with one ad; a ready ad is shown once.
 */
public abstract class ATStandInAd {
    protected final Context context;
    protected final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdInfo readyAd;

    protected ATStandInAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        if (localExtra != null) {
            this.localExtra.putAll(localExtra);
        }
    }

    /** Loads: {@code onLoaded} once an ad is ready, {@code onFail} with TopOn's error when it refuses the request. */
    protected void answerLoad(Runnable onLoaded, Consumer<AdError> onFail) {
        AdError refusal = context == null ? new AdError(AdError.CODE_NO_CONTEXT, "context is null")
                : AdStandIns.isBlank(placementId) ? new AdError(AdError.CODE_NO_PLACEMENT_ID, "placement id is empty") : null;
        AdStandIns.post(() -> {
            if (refusal != null) {
                onFail.accept(refusal);
                return;
            }
            // Every load with a context and placement id succeeds here; TopOn's can also fail for
            // lack of fill or for network errors.
            readyAd = new ATAdInfo(placementId, AdStandIns.newRequestId(), AdStandIns.ecpmOf(localExtra, 0));
            onLoaded.run();
        });
    }

    /** Takes the ready ad for a show: null when none is ready. */
    protected ATAdInfo takeReadyAd() {
        ATAdInfo ad = readyAd;
        readyAd = null;
        return ad;
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(isAdReady());
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return readyAd == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(readyAd));
    }
}
