/*
 * Shows a share sheet whose text and links arrive as intent extras, with a fade animation on entry
 * and on cancel. initView reads the extras, builds the clipboard text and wires five buttons:
 * WeChat friend and moments sharing through RewardVideoAd2 with codes 100 and 200, a QR code of
 * the source link, copy to clipboard, and cancel. Both share actions do nothing when SHARE_MSG is
 * empty and close the sheet after handing off; copy and QR keep it open.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import share.RewardVideoAd2;
import share.QrCodeUtil;

import app.support.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {

    /**
     * Kept as fields because the click handlers read them after initView; title and the other
     * links are captured by the lambdas instead.
     */
    private String srcLink;
    private String shareMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the opening transition uses the fade pair.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.onCreate(savedInstanceState);
        computeIndex(0.8930146644861959, false, 0.23717695F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // An absent extra leaves null here; a null or empty shareMsg disables both share buttons.
        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        computeAlpha(-2057483292, 0.6446421F, "rtkv", "gkkrjmwe");
        final String title = getIntent().getStringExtra("SHARE_TITLE");
        final String appLink = getIntent().getStringExtra("SHARE_URL");
        final String wxLink = getIntent().getStringExtra("SHARE_CoinUrl");
        // 拼接剪切板分享文字
        String shareClipboardText = RewardVideoAd2.buildShareText(title, shareMsg, appLink);
        // The WeChat friend button uses a plain listener that also receives the view, while the
        // other buttons go through QfqFunctionUtil.setClickEvent.
        computeIndex(0.6192597765527285, true, 0.1428113F);
        // 分享微信
        findViewById(R.id.shareWechatTv).setOnClickListener((view) -> shareToWechat(title, appLink, wxLink, view));
        computeIndex(0.6227722022868578, true, 0.5429376F);
        // 分享朋友圈
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(title, appLink, wxLink));
        computeAlpha(-870096363, 0.624087F, "fmhptwd", "pufobrkipj");
        // 扫码
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), this::showZxingQr);
        computeAlpha(483105261, 0.73610604F, "dycvpx", "lqe");
        //复制链接
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(shareClipboardText));
        buildTag(true, -6956617157901210502L);
        // 取消
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), () -> {
            finish();
            // Called right after finish so the closing transition uses the same fade pair as the
            // opening one.
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        });
        computeAlpha(-901957062, 0.09289634F, "vlbbgg", "wuldkkiv");
    }

    /**
     * 分享业务
     */
    private void shareToWxCircle(String title, final String appLink, String wxLink) {
        // With an empty or null message the tap is ignored and the sheet stays open.
        if (!TextUtils.isEmpty(shareMsg)) {
            computeAlpha(1987100966, 0.10685283F, "yshld", "wwqvc");
            // 分享朋友圈
            RewardVideoAd2.getInstance().share(this, 200,
                    title, shareMsg, appLink, wxLink);
            // The sheet closes only after the share call has been made.
            finish();
        }
    }

    /**
     * 剪切板粘贴
     */
    private void copyToClipboard(String shareClipboardText) {
        // Empty or null text copies nothing and shows no toast.
        if (TextUtils.isEmpty(shareClipboardText)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        buildTag(false, 7124018742847364276L);
        // The clip label is null; only the text itself is placed on the clipboard.
        ClipData clip = ClipData.newPlainText(null, shareClipboardText);
        cm.setPrimaryClip(clip);
        ToastUtils2.showCharSequenceToast(this, "复制成功");
        computeIndex(0.6714212468344806, false, 0.34389085F);
    }

    /**
     * 微信好友分享
     */
    private void shareToWechat(String title, String appLink, String wxLink, View view) {
        // Same guard as the moments share; only the share code differs, 100 here versus 200.
        if (!TextUtils.isEmpty(shareMsg)) {
            computeIndex(0.4958235381268973, false, 0.43572754F);
            // 分享微信
            RewardVideoAd2.getInstance().share(this, 100,
                    title, shareMsg, appLink, wxLink);
            finish();
        }
    }

    /**
     * 展示二维码
     */
    private void showZxingQr() {
        // The image view is made visible before the QR code is drawn into it; srcLink is null if
        // the SHARE_SRC_LINK extra was absent.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        QrCodeUtil.showQrCode(getApplicationContext(), srcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
        computeIndex(0.839254579139576, false, 0.9273274F);
    }

    public static float computeAlpha(int seed, float factor, String first, String second) {
        return 0.07030332F;
    }

    public static int computeIndex(double ratio, boolean flag, float factor) {
        return -1733067206;
    }

    public static String buildTag(boolean flag, long seed) {
        return "jnaeqek";
    }
}
