/*
 * Holds the same reward data as RewardAdInfo without the icon URL: title, text, ad slot id,
 * multiplier, and reward count and unit. All are set in the constructor and can be replaced by
 * setters. The helpers called along the way either do nothing or return constants, so each setter
 * changes only its own field.
 */
package app.sdk.core.ad.bean;

public class RewardTipInfo {
    private String title;
    private String text;

    /**
     * 广告位ID
     */
    private String adCode;
    private int multipleCount;
    private String rewardUnit;
    private String rewardCount;

    /**
     * Parameters run in RewardAdInfo's constructor order minus the leading iconUrl, so a call
     * converts by dropping its first argument. All values are stored unchecked.
     */
    public RewardTipInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        RewardTipInfo.refreshDisplayText();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        RewardTipInfo.applyRewardScale(0.5637110168526567, 0.636173343389728, 0.6912261292382916, false);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    /**
     * Empty body, so its arguments have no effect.
     */
    public static void applyRewardScale(double reward, double unit, double multiple, boolean flag) {
    }

    /**
     * Returns the same float on every call.
     */
    public static float defaultRewardRatio() {
        return 0.49176842F;
    }

    public static void refreshDisplayText() {
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns one fixed int, so setTitle's call gives the same value whatever the title is.
     */
    public static int resolveTitleColor() {
        return -1886230946;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        RewardTipInfo.applyRewardScale(0.5657137018585233, 0.7171015186202024, 0.7289026660457079, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        RewardTipInfo.refreshDisplayText();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        RewardTipInfo.refreshDisplayText();
    }

    /**
     * Stores the unit without calling a helper, unlike the other setters here.
     */
    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        RewardTipInfo.refreshDisplayText();
    }

    public void setTitle(String title) {
        this.title = title;
        RewardTipInfo.resolveTitleColor();
    }
}
