/*
 * Collects the settings of a reward popup through chained setters, each of which stores one value
 * and returns this, then serializes them in toString as a JSON string. The mode picks the layout:
 * 0 and 1 write reward, task and ad fields plus optional extra and bottom buttons, while any other
 * mode writes only the non-empty text1 to text3 lines. A double-reward top button and a close
 * button are written for every mode, with fallback labels when their texts are empty. toString
 * also writes a default reward unit back into the object.
 */
package app.popup;

import android.text.TextUtils;
import android.util.Log;

import app.service.ServiceManager;

import org.json.JSONObject;

public class RewardPopupConfig {

    private String adCode;
    private int adType;
    private String title;
    /**
     * Layout selector read by toString: 0 and 1 give the reward layout, any other value gives the
     * text1 to text3 layout, and it is 0 unless set.
     */
    private int mode;
    private boolean noCache;
    /**
     * Only read when mode is 1, where it decides whether a bottom button is written.
     */
    private boolean hasTimer;
    /**
     * Countdown for the bottom button, 3 by default; a value of 0 or less writes hasTimer 0 in
     * that button.
     */
    private int timer;
    private boolean visible;
    /**
     * Countdown written into the close button, 3 by default.
     */
    private int time;
    /**
     * Chooses the JSON key of the close button: topCloseButton when true, closeButton otherwise.
     */
    private boolean topClose;
    private boolean enabled;

    private String desc;
    /**
     * Kept as text so that either setter can fill it; an empty value makes toString write
     * hasReward 0.
     */
    private String rewardCount;
    private String coinDesc;
    private String iconUrl;
    private String rewardUnit;
    private String bottomText;
    private String bottomData;
    // 奖励翻倍参数
    private String topText;
    /**
     * Written as one more than stored, so 1 becomes 2 in the JSON.
     */
    private int multipleCount;
    private String topData;
    /**
     * Only written into the top button when mode is neither 0 nor 1.
     */
    private int able;
    private boolean isVideo;
    // 自定义按钮参数
    private String extraText;
    private String extraData;
    private String taskId;
    private String actionId;
    private String channel;
    private String noIntercept;
    private String rewardText;
    private String closeText;
    private String closeData;

    private String text1;
    private String text2;
    private String text3;

    /**
     * Fields not set here keep Java defaults (null, 0, false), so a fresh config uses mode 0 and
     * writes no top button.
     */
    public RewardPopupConfig() {
        this.topData = "click-double";
        this.time = 3;
        this.timer = 3;
    }

    public RewardPopupConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardPopupConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardPopupConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RewardPopupConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardPopupConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardPopupConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Converts with String.valueOf, for example 100 becomes "100", so hasReward is then 1 even for
     * 0.
     */
    public RewardPopupConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardPopupConfig setRewardCountText(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardPopupConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardPopupConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardPopupConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardPopupConfig setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    public RewardPopupConfig setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public RewardPopupConfig setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public RewardPopupConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardPopupConfig setTopData(String topData) {
        this.topData = topData;
        return this;
    }

    public RewardPopupConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardPopupConfig setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public RewardPopupConfig setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardPopupConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public RewardPopupConfig setHasTimer(boolean hasTimer) {
        this.hasTimer = hasTimer;
        return this;
    }

    public RewardPopupConfig setTimer(int timer) {
        this.timer = timer;
        return this;
    }

    public RewardPopupConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardPopupConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardPopupConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardPopupConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardPopupConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardPopupConfig setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardPopupConfig setRewardText(String rewardText) {
        this.rewardText = rewardText;
        return this;
    }

    public RewardPopupConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardPopupConfig setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardPopupConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardPopupConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardPopupConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardPopupConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardPopupConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    /**
     * 转字符串
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Only null falls back to the default title; an empty string is written as is.
            json.put("title", title == null ? "恭喜获得" : title);
            // A null value here, or in any later put, leaves the key out, since org.json's put
            // removes the mapping for null.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // The default unit is stored in the field, so later calls and the reward layout both
            // see it.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            if (mode == 0 || mode == 1) {
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // With no coinDesc set, the account service's coins value is written in its place.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getAccountService().getCoins() : coinDesc);
                json.put("iconUrl", iconUrl);
                // 自定义按钮参数
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }
                // 底部关闭按钮参数
                if (mode == 1 && hasTimer) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    // For example timer 3 writes hasTimer 1 and time 3, while timer 0 writes
                    // hasTimer 0 and time 0.
                    bottomButton.put("hasTimer", timer > 0 ? 1 : 0);
                    bottomButton.put("time", timer);
                    bottomButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomButton);
                }
            } else {
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }

            // 双倍参数
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                topButton.put("data", topData);
                if (mode != 0 && mode != 1) {
                    topButton.put("able", able);
                }
                topButton.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", topButton);
            }

            // The close button is written for every mode, with "inherit" as its data and default
            // labels when texts are empty.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            closeButton.put("text", TextUtils.isEmpty(rewardText) ? "奖励到账中" : rewardText);
            closeButton.put("text2", TextUtils.isEmpty(closeText) ? "收下奖励" : closeText);
            json.put(topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return json.toString();
    }

    /**
     * These getters return the stored data strings, not the "inherit" fallbacks that toString
     * substitutes, so null is possible except for topData, which starts as "click-double".
     */
    public String getBottomData() {
        return bottomData;
    }

    public String getTopData() {
        return topData;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getCloseData() {
        return closeData;
    }

    /**
     * Returns the same fixed string whatever arguments are passed.
     */
    public static String tag(long seed, float weight, double first, double second) {
        return "ienpuovqt";
    }
}
