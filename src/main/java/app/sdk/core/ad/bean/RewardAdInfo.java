/*
 * Describes a reward offered through an ad: icon URL, title, text, ad slot id, a multiplier count,
 * and the reward amount and unit. The reward amount is a String, so no arithmetic or range check
 * happens here. The constructor sets all seven fields, and any of them can be replaced later by
 * its setter. The helpers called along the way return constants and never alter a field.
 */
package app.sdk.core.ad.bean;

public class RewardAdInfo {
    private String iconUrl;
    private String title;
    private String text;

    /**
     * 广告位ID
     */
    private String adCode;
    /**
     * Stored as given, with no check that it is positive.
     */
    private int multipleCount;
    private String rewardUnit;
    /**
     * Kept as text without parsing, so any string, including an empty one, is accepted.
     */
    private String rewardCount;

    /**
     * Parameter order differs from field order: text follows multipleCount, and rewardCount comes
     * before rewardUnit. Because the neighbouring parameters are all Strings, a swap still
     * compiles. A correct call looks like new RewardAdInfo(icon, "Title", "slot1", 2, "Watch to
     * earn", "100", "coins").
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        RewardAdInfo.buildTitleKey(false, 0.6938518408411279, 0.576132866442706, "kwtlvxcj");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        RewardAdInfo.formatRewardLabel(0.9128193F);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        RewardAdInfo.computeMultipleScale(0.8508307F, 0.29388034F);
    }

    public static float computeMultipleScale(float multiple, float reward) {
        return 0.6823401F;
    }

    public static String formatRewardLabel(float value) {
        return "pgnfbwcofu";
    }

    /**
     * Always false.
     */
    public static boolean isDirty() {
        return false;
    }

    /**
     * Returns the same int for every combination of the three flags.
     */
    public static int resolveDisplayMode(boolean first, boolean second, boolean third) {
        return -1139637114;
    }

    /**
     * Returns a fixed float whatever flag, numbers or tag are passed.
     */
    public static float buildTitleKey(boolean flag, double first, double second, String tag) {
        return 0.7014401F;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        RewardAdInfo.buildTitleKey(false, 0.38980407477806756, 0.5013103585215783, "bfkybssdx");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        RewardAdInfo.isDirty();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        RewardAdInfo.computeMultipleScale(0.49447197F, 0.8158256F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        RewardAdInfo.formatRewardLabel(0.520033F);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        RewardAdInfo.isDirty();
    }

    public void setText(String text) {
        this.text = text;
        RewardAdInfo.formatRewardLabel(0.17145199F);
    }

    public void setTitle(String title) {
        this.title = title;
        RewardAdInfo.buildTitleKey(false, 0.8662063439121591, 0.5567371527747444, "qxxhyccvk");
    }
}
