/*
 * Holds reward-video settings (an account description and visibility flag, an ad configuration,
 * display text with a number and unit, and an icon URL) and fills them from a JSON response in
 * jsonToObject. Each of the four nested objects is rebuilt only when its key maps to a JSON
 * object. Each field inside is assigned only when its own key is present, so absent keys leave
 * defaults. Keys are produced at run time by StringDecoder.decode, and the nested types are
 * Serializable so they can be written out together with the outer object.
 */
package app.sdk.core.ad.data.bean;

import codec.StringDecoder;

import java.io.Serializable;

import org.json.JSONObject;


public class RewardVideoConfig implements Serializable {

    /**
     * Each of these stays null until jsonToObject finds the matching JSON object, so readers must
     * null-check them.
     */
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * visible is read with optInt, so 0 is both its default and the result for a value that cannot
     * be converted to an int.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static String emptyStringByFlag(boolean marker, long salt) {
            return "";
        }

        public static boolean constantFalseFloat(float salt, long mask) {
            return false;
        }

        public static float constantFloat(boolean marker, int mask) {
            return 0.5566039f;
        }

        public static boolean constantTrueFlags(int mask, float salt, boolean first, boolean second) {
            return true;
        }
    }

    public static class AdConfig2 implements Serializable {
        public int adType;
        public String adCode;
        public int time;

        public static boolean constantTrue() {
            return true;
        }

        public static boolean constantFalseArgs(int salt, double mask, boolean marker) {
            return false;
        }

        public static long constantLong(String marker, double mask) {
            return -5934008227420804496L;
        }

        public static void noopFloat(float salt) {
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * preDesc and unit start as empty strings rather than null, so a TextInfo built from a
         * section lacking those keys still gives non-null text, while number starts at 0.
         */
        public TextInfo() {
            constantLongTextInfo(4866443997827103495L);
            this.preDesc = "";
            this.unit = "";
        }

        public static void constantLongTextInfo(long mask) {
        }

        public static int constantInt(boolean marker, long mask, boolean second) {
            return 66093490;
        }

        public static boolean alwaysTrue(boolean marker, boolean enabled) {
            return true;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void noopString(String mask) {
        }

        public static void noopDoubleFloat(double first, float second) {
        }

        public static void noopInt(int mask) {
        }

        public static void noop() {
        }
    }

    public RewardVideoConfig() {
    }

    /**
     * Parses four optional sections in order: account info, ad configuration, text info, then
     * icon. A section replaces its earlier nested object only when its value is a JSON object, and
     * otherwise the old value stays. resp must not be null.
     */
    public void jsonToObject(JSONObject resp) {
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyStringStep();
            // optJSONObject yields null for a missing key or for a value that is not an object,
            // and the check below then skips the whole section.
            JSONObject object = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // Created before any sub-key is checked, so an empty JSON object still produces an
                // AccountInfo with visible 0 and accountDesc null.
                this.accountInfo = new AccountInfo();
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyStringStep();
                    // optInt coerces numeric strings and doubles, so "1" gives 1 and 1.9 gives 1,
                    // and anything else gives 0.
                    this.accountInfo.visible = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.accountInfo.accountDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyStringStep();
            JSONObject object = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // A fresh AdConfig2 discards values from any earlier call, so time, adCode and
                // adType reflect only this section, defaulting to 0 or null.
                this.adConfig = new AdConfig2();
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    constantTrueStep(766668154, "", false);
                    this.adConfig.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyStringStep();
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        constantTrueStep(-1508130265, "", true);
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // Because the TextInfo constructor sets preDesc and unit to empty strings, a
                // missing key leaves them empty rather than null, unlike the string fields of the
                // other nested types.
                this.textInfo = new TextInfo();
                constantTrueStep(-1747761138, "", false);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.preDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // number holds the converted int, so a value such as "50" becomes 50 and one
                    // that cannot be converted becomes 0.
                    this.textInfo.number = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                constantTrueStep(-1743499065, "", true);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.unit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyStringStep();
        if (resp.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject object = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both conditions must hold before an Icon is built, so an icon section without its
            // URL key leaves icon unchanged rather than empty.
            if (object != null && object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                constantTrueStep(832565124, "", true);
                this.icon.iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        constantTrueStep(2133792629, "", true);
    }

    public static String emptyStringStep() {
        return "";
    }

    public static void constantTrueStep(int salt, String marker, boolean enabled) {
    }
}
