/*
 * An AppCompatActivity with no lifecycle overrides; its two static helpers ignore their arguments
 * and return fixed values.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {
    public static int computeMessageCode(boolean condA, boolean condB, String tag, long value) { return -861488618; }
    public static String getMessageTag(int code, float scale) { return "mwtd"; }
}
