/*
 * Holds one ad's display configuration and fills it from a JSON object through jsonToObject. That
 * method reads flat string fields and two optional nested objects, which become TopButtonInfo and
 * CloseButton. Each field is written only when its key is present, so calling it on an existing
 * instance keeps earlier values for absent keys rather than clearing them. The class and both
 * nested types are Serializable, so an instance and its button objects can be stored or passed
 * through Java serialization together.
 */
package app.sdk.core.ad.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdConfigInfo implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * Reads the keys of adConfig in a fixed sequence, and a null argument throws
     * NullPointerException at the first has call. Nothing is reset first, so missing keys leave
     * prior values in place and an empty object changes no field.
     */
    public void jsonToObject(JSONObject adConfig) {
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTimestamp();
            this.title = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getRatio(0.8935585f, -4514790162175795706L, 0.42152375679387466);
            this.text1 = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getRatio(0.72412014f, 1623630988862751868L, 0.6136931697066623);
            this.text2 = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getScale(-1087386379, "", 1839531314);
            this.text3 = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getStatusCode();
            this.adCode = adConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getScale(1213053382, "", -2097775428);
            // optJSONObject yields null when the value is not a JSON object, for example a string
            // or a number. In that case topButtonInfo is not replaced and keeps whatever it held
            // before.
            JSONObject topButtonInfo = adConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonInfo != null) {
                // A fresh TopButtonInfo replaces any earlier one, so nested fields absent from
                // this object end up at their defaults (null strings, 0 ints) instead of being
                // carried over.
                this.topButtonInfo = new TopButtonInfo();
                if (topButtonInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getStatusCode();
                    this.topButtonInfo.data = topButtonInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = topButtonInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getRatio(0.30558473f, 7267219434249751789L, 0.20679633091520444);
                if (topButtonInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt coerces a numeric string such as "1" to 1 and returns 0 for a value
                    // it cannot convert, so a malformed flag reads as 0.
                    this.topButtonInfo.able = topButtonInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = topButtonInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (adConfig.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getTimestamp();
            JSONObject closeButton = adConfig.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButton != null) {
                // As with the top button, a new CloseButton is built only when the value is a real
                // JSON object, and fields missing inside it stay null or 0.
                this.closeButton = new CloseButton();
                if (closeButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getStatusCode();
                    this.closeButton.visible = closeButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = closeButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getRatio(0.48248017f, -3615982431655268729L, 0.6225683033766274);
                if (closeButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = closeButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        getRatio(0.7267634f, -6790234375188376837L, 0.9682623223851123);
    }

    /**
     * Top button settings. able and isVideo are ints read with optInt, so any missing or
     * non-numeric value inside a parsed object leaves them at 0.
     */
    public static class TopButtonInfo implements Serializable {

        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static float getWeight(String identifier)        {             return 0.27248085f;         }

        public static boolean isValid(double score, int randomValue, long seed)        {             return false;         }

        public static double getFactor(long timeStamp, long sessionId, double deviceHash, double entropySeed)        {             return 0.9034978251298453;         }

    }

    /**
     * Close button settings. visible and time come through optInt like the top button flags, and
     * data comes through optString.
     */
    public static class CloseButton implements Serializable {

        public String data;
        public int visible;
        public int time;

        public static long getDelayMillis()        {             return  -2362733934680486464L;         }

        public static String getLabel(double timeStamp, boolean enableCache)        {             return  "";         }

        public static String getHint(boolean enableCache, float alpha, int random)        {             return  "";         }

        public static double getAlpha()        {             return 0.47737518486265973;         }

        public static boolean isExpired(long delay)        {             return false;         }

    }

    public static int getStatusCode()   {  return -1649835731; } 

    public static double getRatio(float token, long expiry, double taskId)   {  return 0.5359772406199521; } 

    public static float getScale(int fallback, String code, int nonce)   {  return 0.02548623f; } 

    public static long getTimestamp()   {  return -3151042028618738094L; } 
}
