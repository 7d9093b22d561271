/*
 * Holds a page's display settings (two text strings, an ad configuration and an icon URL) and
 * fills them from a JSON object through jsonToObject. Each field is set only when its key is
 * present, so fields whose keys are absent keep their earlier values, which are null or 0 on a
 * fresh instance. The ad configuration and icon are built only when their value is a JSON object,
 * and the icon also needs its URL key. Every key is produced at run time by StringDecoder.decode
 * rather than written as a literal.
 */
package app.sdk.core.ad.data.bean;

import codec.StringDecoder;

import java.io.Serializable;

import org.json.JSONObject;


/**
 * Implements Serializable, and the types held in adConfig and icon do too, which default Java
 * serialization of a filled instance requires.
 */
public class PageConfig implements Serializable {
    public String text1;
    public String text2;
    public AdConfig2 adConfig;
    public Icon icon;

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static double constantDoubleArgs(double salt, int mask, float enabled, long count) {
            return 0.9796876038219181;
        }

        public static int constantIntString(String str) {
            return 606116114;
        }

        public static float constantFloatLong(long salt, int mask) {
            return 0.39061618f;
        }

        public static boolean constantTrue() {
            return true;
        }
    }

    /**
     * Created by jsonToObject for each ad section it reads; each int stays 0 and adCode stays null
     * when its key is missing from that section.
     */
    public static class AdConfig2 implements Serializable {
        public int adType;
        public String adCode;
        public int time;

        public static double constantDoubleStrings(long salt, float mask, String str, String str2) {
            return 0.921089470043888;
        }

        public static double constantDoubleNumbers(float salt, float mask, int enabled, double factor) {
            return 0.09463448585713907;
        }
    }

    /**
     * Built only when the icon section carries its URL key, so a non-null icon always has iconUrl
     * assigned by optString.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean constantTrueDoubles(double salt, double mask) {
            return true;
        }

        public static float constantFloatText(boolean marker, String input) {
            return 0.6682256f;
        }

        public static int constantIntDouble(double salt, String mask, long flag) {
            return -2131520723;
        }

        public static float constantFloatFlags(boolean marker, long salt, long mask) {
            return 0.5057554f;
        }

        public static float constantFloatFlag(boolean marker, long input) {
            return 0.26776272f;
        }
    }

    public PageConfig() {
    }

    /**
     * Reads resp in a fixed order: text1, text2, the ad section, then the icon section. The has()
     * guards leave a field untouched when its key is absent, so calling this on an already filled
     * object merges into it rather than resetting it. resp must not be null, since has() is called
     * on it directly.
     */
    public void jsonToObject(JSONObject resp) {
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optString turns a non-string value such as a number into its text form instead of
            // failing.
            this.text1 = resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyStringByCode(-447168010);
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyStringByCode(701468532);
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the value is not a JSON object, for example a string
            // or an array, and the null check then leaves adConfig as it was.
            JSONObject object = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // A new AdConfig2 replaces any earlier one, so sub-keys missing from this section
                // read as 0 or null even if a previous call had set them.
                this.adConfig = new AdConfig2();
                constantFalseMarker("", 1767761375);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt converts numbers and numeric strings, so "30" becomes 30 and 30.7
                    // becomes 30, and a value it cannot convert yields 0.
                    this.adConfig.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyStringByCode(478489777);
                    this.adConfig.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        constantFalseMarker("", 1567240802);
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both checks must pass before an Icon is built, so an icon section without the URL
            // key leaves icon as it was rather than creating an empty Icon.
            if (object != null && object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        constantFalseMarker("", -280290238);
    }

    public static String emptyStringByCode(int salt) {
        return "";
    }

    public static boolean constantFalseMarker(String str, int code) {
        return false;
    }

    public static double constantDouble(String text) {
        return 0.937240593925104d;
    }
}
