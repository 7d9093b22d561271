package app.extract;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsHelper;

/** Reports the eCPM of a video ad that has just shown (its code id, ad type and network) to the app's analytics. */
public final class ExtractionReporter {

    /**
     * Event name under which every report is sent.
     */
    public static final String EVENT = "ad_ecpm";

    private ExtractionReporter() {
    }

    /**
     * ecpm stays the string it was given; no number parsing happens here.
     */
    public static void reportExtraction(String codeId, int type, String platform, String ecpm) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("code_id", codeId);
            properties.put("ad_type", type);
            properties.put("platform", platform);
            properties.put("ecpm", ecpm);
        } catch (JSONException e) {
            // A failed put drops the whole event instead of sending partial properties.
            return;
        }
        AnalyticsHelper.trackEvent2(EVENT, properties);
    }
}
