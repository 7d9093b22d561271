/*
 * Builds an event report: toJsonObj takes the analytics SDK's preset properties, adds four values
 * from AdSdkManager, merges the caller-set sensorData without overwriting, and stores the result
 * as a JSON string beside the event name in the inherited jsObj. The setters must be called before
 * toJsonObj for their values to be included, and jsObj is passed to RequestSigner on every exit.
 */
package app.ads.report.payload;

import codec.StringDecoder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bootstrap.AdSdkManager;

import app.support.RequestSigner;
import app.support.GsonUtils;


/**
 * 上报数据的实体
 *
 */
public class EventPayload extends BasePayload {

    /**
     * Extra properties set by the caller; may be null, in which case nothing is merged.
     */
    private JSONObject sensorData;
    private String eventName;

    // Copies keys from appendMap that source does not have yet
    private JSONObject writeToJson(JSONObject source, JSONObject appendMap) {
        if (appendMap != null) {
            try {
                Iterator keys = appendMap.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    Object value = appendMap.opt(key);
                    // Existing keys win, so source {a:1} with appendMap {a:2,b:3} becomes
                    // {a:1,b:3}; source is changed in place and returned.
                    if (!source.has(key)) {
                        source.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return source;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorDataObject = SensorsDataAPI.sharedInstance().getPresetProperties();

            sensorDataObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());

            String initializedFlag = AdSdkManager.getInstance().appConfig.getInitializedFlag();
            // A blank flag is reported as an empty string.
            sensorDataObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(initializedFlag) ? "" : initializedFlag);
            sensorDataObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedChannel());
            sensorDataObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());

            // The preset and manager values are already set, so sensorData cannot override any of
            // them.
            sensorDataObject = writeToJson(sensorDataObject, sensorData);
            // The merged properties are nested as a serialized string, not as a JSON object.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorDataObject.toString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }  finally {
            // Runs even after an exception, so a partly filled jsObj is still passed on and
            // returned.
            RequestSigner.buildSignedJsonCompact(jsObj);
        }
        return jsObj;
    }

    /**
     * Ignores all its arguments and returns a constant.
     */
    public static int fixedInt(float value, boolean flag, int count, double factor) {
        return -1022418057;
    }

    public static void noOp() {}

    public static double fixedRatio(String text, double ratio) {
        return 0.45165659717848095;
    }

    public static long fixedLong(String text) {
        return -9168879455494698552L;
    }
}
