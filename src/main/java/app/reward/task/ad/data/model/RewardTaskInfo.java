/*
 * Holds the data for one reward task: flat text and number fields plus up to six optional nested
 * button and ad blocks. A caller builds an empty instance and then calls jsonToObject, which
 * copies each value whose key exists in the given JSONObject. Each key is the result of a
 * StringDecoder.decode call. Absent keys leave a field untouched, so a fresh instance keeps Java
 * defaults (null text, 0 numbers). A nested block is created only when its value is a JSON object.
 * All fields are public and mutable, and nothing checks their values after parsing.
 */
package app.reward.task.ad.data.model;

import codec.StringDecoder;

import java.io.Serializable;

import org.json.JSONObject;


/**
 * Serializable with public fields, so callers read and write the parsed values directly; no field
 * is validated or normalised after parsing.
 */
public class RewardTaskInfo implements Serializable {

    /**
     * Read with optInt only when its key exists; otherwise it keeps its current value, 0 on a new
     * instance.
     */
    public int noCache;

    /**
     * Text fields stay null until jsonToObject finds their key; a present numeric value comes back
     * from optString as its text, e.g. 12 becomes "12".
     */
    public String actionId;

    public String fromUrl;

    public String iconUrl;

    public String channel;

    /**
     * The constructor sets this to 0, the same as the int default, before any parsing.
     */
    public int noIntercept;

    public int hasReward;

    /**
     * Kept as text rather than a number, so a JSON value of 5 is stored as "5" and callers must
     * parse it themselves.
     */
    public String rewardCount;

    public String title;

    public String rewardUnit;

    public String taskId;

    public String desc;

    public String coinDesc;

    /**
     * Stays null unless the JSON carries its key with an object value; callers must null-check it.
     */
    public BottomButtonInfo bottomButtonInfo;

    public String adCode;

    public ExtraButton extraButton;

    public int adType;

    public BounceAdInfo bounceAdInfo;

    /**
     * Declared without static, so each instance holds a reference to its enclosing RewardTaskInfo,
     * and serializing it also serializes that outer object.
     */
    public class BottomButtonInfo implements Serializable {

        public int hasTimer;

        public int time;

        public String text;

        public String data;
        /**
         * Filled by the last two checks of the bottom-button block in jsonToObject, after text,
         * data, hasTimer and time.
         */
        public String text1, text2;

        // Returns a fixed value; the arguments are ignored.
        public static double doubleConstant(int index, long value) {
            return 0.7475140005498104;
        }

        public static boolean alwaysTrue(int index, double value) {
            return true;
        }

        public static void noOp(int value) {}

    }

    /**
     * Also a non-static inner class, so it can only be created through an enclosing
     * RewardTaskInfo, as jsonToObject does.
     */
    public class BounceAdInfo implements Serializable {

        public int noCode;

        public int delay;

        // Returns a fixed value; the arguments are ignored.
        public static long longConstant(String text, boolean first, boolean second) {
            return 3969727169466023183L;
        }
    }

    /**
     * Static nested class, so it carries no reference to the outer object and can be built on its
     * own.
     */
    public static class ExtraButton implements Serializable {

        public String text;

        public String data;

        // Returns a fixed value; the arguments are ignored.
        public static float floatConstant(float first, long value, float second) {
            return 0.89330417F;
        }
    }

    /**
     * Null until jsonToObject sees its key with an object value; a later parse with that key
     * replaces it with a new instance.
     */
    public TopButtonInfo topButtonInfo;

    public static class TopButtonInfo implements Serializable {

        /**
         * Filled by optInt, so a non-numeric value such as "abc" gives 0, while a numeric string
         * such as "3" gives 3.
         */
        public int multipleCount;

        public String text;

        public String data;

        public int isVideo;

        // Returns a fixed value; the arguments are ignored.
        public static String emptyText(double value, float ratio) {
            return "";
        }

        public static float floatConstant(boolean first, long value, boolean second, int index) {
            return 0.8642871F;
        }

        public static boolean alwaysFalse() {
            return false;
        }

    }

    /**
     * Left null when the key is missing or its value is not a JSON object.
     */
    public CloseButton closeButton;

    public static class CloseButton implements Serializable {

        /**
         * An int read with optInt, so a JSON boolean or a word gives 0 rather than an error.
         */
        public int visible;

        public int time;

        public String data;

        // Returns a fixed value; the arguments are ignored.
        public static double doubleConstant(boolean flag, float first, float second) {
            return 0.7655465175387328;
        }

        public static boolean alwaysFalse() {
            return false;
        }
    }

    /**
     * Parsed by its own block in jsonToObject, separate from closeButton, and set independently of
     * it.
     */
    public TopCloseButton topCloseButton;

    public static class TopCloseButton implements Serializable {

        public int time;

        public String data;

        public static float floatConstant() {
            return 0.9685957F;
        }

        public static boolean alwaysTrue(String text) {
            return true;
        }

        // Returns a fixed value; the arguments are ignored.
        public static double doubleConstant(int index, float ratio, long value, boolean flag) {
            return 0.9953838603655497;
        }
    }

    /**
     * Only noIntercept is assigned; every other field keeps its default until jsonToObject runs.
     */
    public RewardTaskInfo() {
        intConstant("", 0.3170826928718776);
        this.noIntercept = 0;
    }

    /**
     * Passing a null jsonObject throws NullPointerException at the first has call, before any
     * field changes. The flat fields are copied first, then the nested blocks, and each step reads
     * only its own key.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Each copy is guarded by has, so a missing key keeps the old value: parsing {title: "A"}
        // and then an object without that key leaves title as "A".
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intConstant("", 0.8473756871447594);
            this.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt returns 0 when the present value cannot be read as a number, so a malformed
            // value and an explicit 0 cannot be told apart.
            this.noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intConstant("", 0.30313652135285907);
            this.fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            longConstant(false, 0.054441214F);
            this.hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noOp(0.3195838071707675, "");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            noOp(0.07882249546441933, "");
            this.rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        longConstant(true, 0.6637303F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            noOp(0.6306317880062616, "");
            this.taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        longConstant(true, 0.2133655F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            noOp(0.06710907260349186, "");
            this.coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
            this.noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noOp(0.7449712670887905, "");

        // has alone is not enough here: optJSONObject returns null when the value is a string,
        // number or array, and the null check then leaves topButtonInfo unchanged.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topObj != null) {
                // A new instance replaces any earlier one, so sub-fields missing from this object
                // reset to defaults; for an empty object {}, multipleCount and isVideo become 0
                // and text and data null.
                this.topButtonInfo = new TopButtonInfo();
                if (topObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.multipleCount = topObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                intConstant("", 0.510900200930681);
                if (topObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = topObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    noOp(0.3636288406069287, "");
                    this.topButtonInfo.data = topObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = topObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intConstant("", 0.6632465217118604);
            JSONObject closeObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeObj != null) {
                // Replaced whole, like the other nested blocks, so an earlier visible or time
                // value is lost when this object omits it.
                this.closeButton = new CloseButton();
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                intConstant("", 0.2973844573363681);
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
                    this.closeButton.time = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{ }))) {
                    intConstant("", 0.501712069595622);
                    this.closeButton.data = closeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        longConstant(false, 0.3953926F);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // Only time and data are read for this block; a nested object with neither still
                // yields a non-null instance with defaults.
                this.topCloseButton = new TopCloseButton();
                noOp(0.5885640047617617, "");
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    longConstant(false, 0.18338394F);
                    this.topCloseButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        longConstant(false, 0.58586437F);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // data is read before text here; the two checks are independent, so their order
                // does not change the result.
                this.extraButton = new ExtraButton();
                longConstant(true, 0.6547615F);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    longConstant(true, 0.80440956F);
                    this.extraButton.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Despite the local name closeObj, this block builds bottomButtonInfo, reading six keys
        // from the nested object.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noOp(0.971694962308057, "");
            if (closeObj != null) {
                // Created before any sub-key is checked, so bottomButtonInfo is non-null whenever
                // the value is an object, even if it has no known keys.
                this.bottomButtonInfo = new BottomButtonInfo();
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text = closeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noOp(0.2796526033563712, "");
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.data = closeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    noOp(0.3394298823086799, "");
                    this.bottomButtonInfo.hasTimer = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time keeps its 0 default when absent, so callers cannot tell a missing timer
                    // length from a zero one.
                    this.bottomButtonInfo.time = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noOp(0.8908722990073804, "");
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text1 = closeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intConstant("", 0.41384480896058784);
                    this.bottomButtonInfo.text2 = closeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        intConstant("txt", 0.5345844532613923);

        // Again named closeObj locally, but this block fills bounceAdInfo from its own key.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeObj != null) {
                this.bounceAdInfo = new BounceAdInfo();
                longConstant(true, 0.26364273F);
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.noCode = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // delay is read with optInt, so a fractional value such as 1.9 is cut to 1 and
                    // a non-numeric one gives 0.
                    this.bounceAdInfo.delay = closeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        longConstant(true, 0.2246592F);
    }

    // Returns a fixed value; the arguments are ignored.
    public static long longConstant(boolean flag, float value) {
        return 5191320508174037824L;
    }

    /**
     * The body is empty, so calls to it in jsonToObject change no field and have no effect on the
     * parse.
     */
    public static void noOp(double value, String text) {}

    // Returns a fixed value; the arguments are ignored.
    public static int intConstant(String text, double value) {
        return 836730208;
    }


}
