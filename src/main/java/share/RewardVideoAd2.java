/*
 * Builds the invite in two forms: plain text joined line by line for copying, and a WeChat
 * web-page message handed to WeChatShare for the chosen scene. The instance holds no state, and
 * buildShareText is static.
 */
package share;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * The invite share of the share board (ShareBoardActivity): the invite as a web page to a WeChat friend or to Moments
 * (WeChatShare's actions), and the same invite as text for the clipboard.
 */
public final class RewardVideoAd2 {

    private static final RewardVideoAd2 INSTANCE = new RewardVideoAd2();

    private RewardVideoAd2() {
    }

    public static RewardVideoAd2 getInstance() {
        return INSTANCE;
    }

    /** The invite as text: title, message and link, one a line, leaving out the empty ones. */
    public static String buildShareText(String title, String message, String link) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, message, link}) {
            if (!TextUtils.isEmpty(part)) {
                // Puts a newline only between kept parts: title A, an empty message and link L
                // give "A\nL". If all three are empty the result is an empty string.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * Shares the invite page to WeChat: the coin page (wxLink) when there is one, else the app's link; action is
     * WeChatShare.ACTION_FRIEND or ACTION_MOMENTS.
     */
    public void share(Activity activity, int action, String title, String message, String appLink, String wxLink) {
        // Uses wxLink when it is not empty, otherwise appLink. The result of send is not used;
        // when WeChat is missing the user still sees WeChatShare's toast.
        WXMediaMessage page = new WXMediaMessage(new WXWebpageObject(TextUtils.isEmpty(wxLink) ? appLink : wxLink));
        page.title = title;
        page.description = message;
        WeChatShare.getInstance().send(activity, page, action);
    }
}
