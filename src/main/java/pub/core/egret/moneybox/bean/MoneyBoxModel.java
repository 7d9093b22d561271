/*
 * Gson-mapped money box state: the saving pot value, whether the box is full enough to be claimed
 * (isCanAward) and the remaining countdown. Each field is bound to the JSON key written in its
 * @SerializedName annotation.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {
    /**
     * isCanAward：是否满了能领取
     * countDownTime: 剩余时间
     */
    @SerializedName("savingPot")
    public int savingPot;
    /**
     * Gson matches JSON keys by the annotation string, not the field name, so the Java field can
     * be renamed safely but changing the string breaks parsing.
     */
    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("countDownTime")
    public long countDownTime;


    public static String buildLabel(int val, String prefix, String suffix) {
        return "kxilqi";
    }

    public static String getBoxTag() {
        return "koqbhadumr";
    }

    public static boolean isPotFull(double mRewardValue, String tag) {
        return false;
    }

    public static void resetCountDown() {

    }

    public static int getRewardLevel(float ratio) {
        return -1756613422;
    }

}
