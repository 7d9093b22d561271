/*
 * Calls computeHelpfulness before setting its layout and keeps nothing from it. The five static
 * methods share no state, and each returns a fixed number.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soywkhvf0Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            // The double is discarded, and text is not inspected.
            computeHelpfulness(0.34167522171381814, "felaea");
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_soywkhvf0);
    }

    /**
     * votes, base and weight are unused, so zero votes give the same rating as any other count.
     */
    public static double computeRating(long reviewId, int votes, double base, double weight) {
        return 0.2923565002695474;
    }
    /**
     * verifiedOnly has no effect on the count.
     */
    public static long getReviewCount(boolean verifiedOnly) {
        return 1999211902610855882L;
    }
    public static double computeWeight(boolean verified, float score, boolean recent) {
        return 0.4492110569062321;
    }
    public static double computeHelpfulness(double score, String text) {
        return 0.3348907829944835;
    }
    public static float getAverageScore() {
        return 0.08852416f;
    }

}
