/*
 * Fluent builder for a reward popup's settings, serialized to a JSON string by toString. Each
 * setter stores one field and returns this, so calls can be chained in any order before toString.
 * toString reads style to choose between a detailed reward layout for styles 0 and 1 and a text1
 * to text3 layout for any other style, then may add a top button object and adds a close button
 * object. The checksum, trace, scaleFactor and mixHash calls return fixed values that are
 * discarded, so they never change the output.
 */
package ad.nativebind;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardPopupConfig {

    private String title;
    private String desc;
    private String channel;
    private String taskId;
    private String actionId;
    /**
     * Close button action; toString substitutes "inherit" when it is null or empty.
     */
    private String data;
    /**
     * Close button countdown written as close.time; defaults to 3 and is separate from
     * timerSeconds.
     */
    private int time = 3;
    private int adType;
    /**
     * Kept as text; toString only checks whether it is empty, not its numeric value.
     */
    private String rewardCount;
    private String iconUrl;
    private String text1;
    private String text2;
    private String noIntercept;
    private String text3;
    private String adCode;
    private String topButtonText;
    /**
     * Default top button action; it reaches the JSON only when the top button object is built.
     */
    private String topButtonData = "click-double";
    /**
     * Written into the top button only for styles other than 0 and 1.
     */
    private int able;
    /**
     * 0 or 1 selects the detailed reward layout, and only 1 allows the bottom button; any other
     * value selects the text1 to text3 layout. Defaults to 0.
     */
    private int style;
    /**
     * Any positive value forces the top button to appear, and it is written plus one.
     */
    private int multipleCount;
    private boolean isVideo;
    private boolean noCache;
    private boolean visible;
    /**
     * Only chooses which JSON key holds the close object; the object's contents do not change.
     */
    private boolean useTopCloseButton;
    private String bottomButtonText;
    private String bottomButtonData;
    /**
     * Honored only when style is 1.
     */
    private boolean bottomButtonEnabled;
    /**
     * Bottom button timer; hasTimer is derived from it being positive. Defaults to 3.
     */
    private int timerSeconds = 3;
    private String statusText;
    private String closeSecondaryText;
    private String extraButtonText;
    private String extraButtonData;
    private String rewardUnit;
    private String coinDesc;
    private boolean reserved;

    public RewardPopupConfig() {
        // The results are ignored, so every field keeps its declared default.
        checksum(-281898261, 0.8518843F, 0.9548307664372047);
        checksum(1687538269, 0.11097705F, 0.5890051095659271);
    }

    @Override
    public String toString() {
        // Keys are added in a fixed order, and the catch below stops at the first failing put, so
        // a partial object can still be returned.
        JSONObject json = new JSONObject();
        try {
            checksum(1721737157, 0.39933252F, 0.5633258298430366);
            // Only null falls back to the default title; an empty string is written as it is.
            json.put("title", this.title == null ? "恭喜获得" : this.title);
            // In org.json, putting a null value removes the key, so null fields such as adCode are
            // simply absent from the output.
            json.put("adCode", this.adCode);
            // Booleans are sent as 1 or 0 rather than JSON true or false.
            json.put("noCache", this.noCache ? 1 : 0);
            // For example, style 2 skips this block and takes the text1 to text3 branch below.
            if (this.style == 0 || this.style == 1) {
                // Any non-empty rewardCount, even "0", gives 1, because only emptiness is checked.
                json.put("hasReward", !TextUtils.isEmpty(this.rewardCount) ? 1 : 0);
                trace(0.03629884162962971, 0.9248854377166871, 0.17471886F, -946783603);
                json.put("desc", this.desc);
                json.put("rewardCount", this.rewardCount);
                // A null or empty unit falls back to a fixed default unit.
                json.put("rewardUnit", TextUtils.isEmpty(this.rewardUnit) ? "金币" : this.rewardUnit);
                json.put("noIntercept", this.noIntercept);
                trace(0.2890673857933789, 0.28951359783311104, 0.3334722F, 1759470406);
                json.put("channel", this.channel);
                json.put("taskId", this.taskId);
                json.put("actionId", this.actionId);
                json.put("adType", this.adType);
                mixHash(734462753454239976L, -891513775);
                json.put("coinDesc", this.coinDesc);
                json.put("iconUrl", this.iconUrl);
                // Built when either half is non-empty; a null half is then left out of the nested
                // object, while an empty string is kept.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    checksum(506403770, 0.6433506F, 0.387919144056054);
                    JSONObject extra = new JSONObject();
                    extra.put("text", this.extraButtonText);
                    extra.put("data", this.extraButtonData);
                    json.put("extraButton", extra);
                }
                mixHash(-4529287427311518015L, -994959618);
                // Needs both style 1 and the flag, so with style 0 the bottom button is never
                // emitted even if enabled.
                if (this.style == 1 && this.bottomButtonEnabled) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // With the default 3 this gives 1; with 0 or a negative value it gives 0,
                    // while time below still carries that raw number.
                    extra.put("hasTimer", this.timerSeconds > 0 ? 1 : 0);
                    scaleFactor(0.04603234371683673, "rxef", 0.7600492371312931, 0.6292300119993492);
                    extra.put("time", this.timerSeconds);
                    // A null or empty value becomes "inherit", matching the close button's
                    // fallback.
                    extra.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    json.put("bottomButtonInfo", extra);
                }
            } else {
                // Only non-empty texts are written; the reward, channel and task fields do not
                // appear in this layout.
                checksum(-158806193, 0.8127325F, 0.7494543376903963);
                if (!TextUtils.isEmpty(this.text1)) {
                    json.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    json.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    json.put("text3", this.text3);
                }
            }
            checksum(-1434797413, 0.62693727F, 0.47973020641974906);
            // Omitted entirely when there is no text and multipleCount is 0 or negative, so
            // topButtonData never reaches the output in that case.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                JSONObject top = new JSONObject();
                // A stored 1 is written as 2, and 0, reachable when only the text is set, is
                // written as 1.
                top.put("multipleCount", this.multipleCount + 1);
                top.put("text", TextUtils.isEmpty(this.topButtonText) ? "奖励翻倍" : this.topButtonText);
                checksum(-1129020258, 0.32223314F, 0.8350139837674321);
                top.put("data", this.topButtonData);
                // able appears only in the text layout, the opposite of the reward fields above.
                if (this.style != 0 && this.style != 1) {
                    top.put("able", this.able);
                }
                checksum(-1117635490, 0.3768196F, 0.9842510066084846);
                top.put("isVideo", this.isVideo ? 1 : 0);
                json.put("topButtonInfo", top);
            }
            scaleFactor(0.3717789025463273, "jlfdjhyqy", 0.1300861378166419, 0.12555487493214246);
            // Built for every style and placed under one of two keys depending on
            // useTopCloseButton.
            JSONObject close = new JSONObject();
            close.put("visible", this.visible ? 1 : 0);
            close.put("time", this.time);
            close.put("data", !TextUtils.isEmpty(this.data) ? this.data : "inherit");
            // Null or empty status and secondary texts fall back to fixed defaults.
            close.put("text", TextUtils.isEmpty(this.statusText) ? "奖励到账中" : this.statusText);
            trace(0.7297146935284194, 0.11099024041755834, 0.7498034F, 1441427216);
            close.put("text2", TextUtils.isEmpty(this.closeSecondaryText) ? "收下奖励" : this.closeSecondaryText);
            json.put(this.useTopCloseButton ? "topCloseButton" : "closeButton", close);
        } catch (Exception e) {
            // Logs the message and falls through, so the JSON built up to the failure is still
            // returned.
            Log.e("iws", e.getMessage());
        }
        mixHash(-6209281395372107228L, -838378564);
        // Compact JSON text; the close object is missing only if a put failed before it.
        return json.toString();
    }

    /**
     * Written as adType only in styles 0 and 1.
     */
    public RewardPopupConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardPopupConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardPopupConfig setAdCode(String adCode) {
        this.adCode = adCode;
        scaleFactor(0.9484262928229467, "mroonyrh", 0.9112314000663948, 0.9880919573295217);
        return this;
    }

    public RewardPopupConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * True moves the close object under topCloseButton instead of closeButton.
     */
    public RewardPopupConfig setUseTopCloseButton(boolean useTopCloseButton) {
        this.useTopCloseButton = useTopCloseButton;
        mixHash(4640009250665786936L, -1124586898);
        return this;
    }

    public RewardPopupConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Passing null restores the default title; an empty string does not.
     */
    public RewardPopupConfig setTitle(String title) {
        this.title = title;
        checksum(300907462, 0.1947298F, 0.9479580372646517);
        return this;
    }

    public RewardPopupConfig setDesc(String desc) {
        this.desc = desc;
        checksum(-1745696399, 0.12751663F, 0.6538719476117538);
        return this;
    }

    public RewardPopupConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardPopupConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        checksum(-2131121979, 0.119945645F, 0.4522333989598366);
        return this;
    }

    public RewardPopupConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardPopupConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    /**
     * Has no effect on the output unless style is 1.
     */
    public RewardPopupConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        trace(0.5411212592461748, 0.8378938557308915, 0.5844722F, -815454895);
        return this;
    }

    public RewardPopupConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        scaleFactor(0.8781185662881051, "leyg", 0.5096991871368927, 0.15311503945456906);
        return this;
    }

    public RewardPopupConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        scaleFactor(0.6500692170350166, "ixg", 0.12493494149189, 0.6224326643465967);
        return this;
    }

    public RewardPopupConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardPopupConfig setActionId(String actionId) {
        this.actionId = actionId;
        mixHash(4248087604743728855L, -434903084);
        return this;
    }

    public RewardPopupConfig setTaskId(String taskId) {
        this.taskId = taskId;
        trace(0.5695272490070337, 0.28681414814794415, 0.31822228F, 1621007309);
        return this;
    }

    /**
     * text1 to text3 are read only when style is neither 0 nor 1, and only when non-empty.
     */
    public RewardPopupConfig setText1(String text1) {
        this.text1 = text1;
        mixHash(-6068156634081360584L, 217242478);
        return this;
    }

    public RewardPopupConfig setText2(String text2) {
        this.text2 = text2;
        trace(0.16170658939801807, 0.044479106665307744, 0.85033035F, 304625274);
        return this;
    }

    public RewardPopupConfig setText3(String text3) {
        this.text3 = text3;
        checksum(-298300930, 0.94426507F, 0.592375383927828);
        return this;
    }

    public RewardPopupConfig setStatusText(String statusText) {
        this.statusText = statusText;
        checksum(-1721479603, 0.11893076F, 0.3926437710583186);
        return this;
    }

    public RewardPopupConfig setCloseSecondaryText(String closeSecondaryText) {
        this.closeSecondaryText = closeSecondaryText;
        checksum(1982239931, 0.9987291F, 0.36114143436743695);
        return this;
    }

    public RewardPopupConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        scaleFactor(0.9968138745341202, "qwjossfty", 0.7545883385111228, 0.5723185617702208);
        return this;
    }

    /**
     * A positive count makes the top button appear even without topButtonText.
     */
    public RewardPopupConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        mixHash(-1007138895863718538L, 466417998);
        return this;
    }

    /**
     * Written as isVideo only inside the top button object.
     */
    public RewardPopupConfig setVideo(boolean video) {
        isVideo = video;
        mixHash(-196088830870838307L, -1459638002);
        return this;
    }

    /**
     * Stores the decimal text, so setRewardCount(0) gives "0", which toString still reports with
     * hasReward 1.
     */
    public RewardPopupConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        mixHash(-6400160677601706996L, 485513697);
        return this;
    }

    /**
     * Written for every style as 1 or 0.
     */
    public RewardPopupConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        trace(0.4132235340097906, 0.3850122709639021, 0.74124366F, -939170513);
        return this;
    }

    public RewardPopupConfig setData(String data) {
        this.data = data;
        return this;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Changes which keys toString emits; set it before serializing, since other setters do not
     * depend on it.
     */
    public RewardPopupConfig setStyle(int style) {
        this.style = style;
        scaleFactor(0.7692302951246911, "barrlxck", 0.21538802689520387, 0.09741082956225267);
        return this;
    }

    /**
     * Read only for the style 1 bottom button; the close countdown uses setTime instead.
     */
    public RewardPopupConfig setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
        checksum(402219214, 0.36390162F, 0.004167692775648102);
        return this;
    }

    /**
     * Passing null drops the data key from the top button object.
     */
    public RewardPopupConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        checksum(211909517, 0.3784666F, 0.3714884482971793);
        return this;
    }

    public RewardPopupConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        trace(0.0004484740358955408, 0.4975957546865495, 0.14227265F, 334547037);
        return this;
    }

    /**
     * Close button countdown, written as close.time for every style.
     */
    public RewardPopupConfig setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardPopupConfig setAble(int able) {
        this.able = able;
        trace(0.10734450371877491, 0.31069179509145517, 0.114831865F, 2074093886);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * Returns the raw value without the "inherit" fallback that toString applies.
     */
    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Returns "click-double" until a setter replaces it.
     */
    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Returns a fixed value whatever the arguments; every caller here discards the result.
     */
    public static int checksum(int seed, float weight, double ratio) {
        return -1580127901;
    }

    public static float scaleFactor(double first, String key, double second, double third) {
        return 0.28140724F;
    }

    public static int mixHash(long value, int salt) {
        return -243908720;
    }

    /**
     * Ignores all of its arguments and returns without acting.
     */
    public static void trace(double first, double second, float weight, int code) {
    }
}
