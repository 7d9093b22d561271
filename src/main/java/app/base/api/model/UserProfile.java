/*
 * Profile payload: a wechat flag as an int, view-task progress in additional, bind status, and a
 * list of withdraw options. todayVideoTime is deprecated.
 */
package app.base.api.model;

import java.util.List;

public class UserProfile {
    public int wechat;
    public ViewTask additional;
    public BindStatus bind;
    @Deprecated
    public int todayVideoTime;
    public List<WithdrawItem> list;

    public static String formatUserTag(String category, double base) {
        return "pedthof";
    }

    public static float computeTotalScore(float limit, String source, String source2) {
        return 0.6828564f;
    }

}
