/*
 * Calls formatSearchHint with literal arguments, discards the string and sets the layout. None of
 * the four static methods reads its inputs or any shared state.
 */
package junk6.socnx6.gegcspknxsackw72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhajioka8Activity extends Activity {
    @Override public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
            formatSearchHint(827936052, 5363301897229756348L, -988251811, "yeqaofiedk");
             setContentView(R.layout.junk6_socnx6_gegcspknxsackw72_activity_uhajioka8);
    }

    /**
     * Returns false for any score and threshold, even when score exceeds threshold.
     */
    public static boolean isTopicOpen(long topicId, double score, double threshold) {
        return false;
    }
    /**
     * Returns the same fraction for either value of publishedOnly.
     */
    public static double getArticleCount(boolean publishedOnly) {
        return 0.1316909191892882;
    }
    /**
     * position, count and query are unread, so a null query returns the same literal.
     */
    public static String formatSearchHint(int position, long topicId, int count, String query) {
        return "btilhbkjk";
    }
    public static double getRelevanceScore() {
        return 0.3347288398725954;
    }

}
