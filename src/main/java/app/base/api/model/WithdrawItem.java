/*
 * One withdraw option: its coin amount, the remaining count, the supported platforms under JSON
 * key drawtypesupport, and view-task requirements in additional. isMeetViewCount, message and
 * status are deprecated.
 */
package app.base.api.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public int coin;
    public int remain;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    public ViewTask additional;
    @Deprecated
    public int status;

    public static double getRemainRate() {
        return 0.3551628884042419;
    }

    public static boolean isWithdrawable(boolean isMeet, float limit, String item) {
        return true;
    }

    public static int computeProgress(float offset) {
        return 1339996117;
    }

    public static String formatRecordTitle(int count, String item, long id) {
        return "fjl";
    }

}
