/*
 * Invitation screen that shows the user's avatar, a line of text containing their nickname and an
 * image whose URL is built from a personal share-code link. Three channel panels (chat, moments,
 * copy link) set shareTarget when tapped, and all three are repainted so only the chosen one looks
 * selected. The share button and the hand image both dispatch on shareTarget. The two image
 * channels capture the board panel as a bitmap and pass it to WeChatShare. The copy-link channel
 * puts an invitation text on the clipboard. Every path then sends a stat request whose counts are
 * forwarded to QfqStatistics.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.core.net.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.support.ToastUtils2;

import app.analytics.SdkFacade;

import app.service.ServiceManager;

import app.support.ImageLoader;
import app.usercenter.AppViewModel;

import share.WeChatShare;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * Selected channel key; it must equal one of the panel tags set in setupChannel ("wechat",
     * "circle", "copylink"). Starting as "wechat" makes that panel appear selected on first
     * render.
     */
    private String shareTarget = "wechat";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Requires user info to be loaded already; a null user info makes this line throw
        // NullPointerException.
        String nickName = AppViewModel.getInstance().getUserInfo().nickname;
        traceStep(3780609938446464478L, -3598151270754631894L, 1149868530);
        ImageLoader.loadImage(this.getApplicationContext(), (ImageView) findViewById(R.id.header_iv), AppViewModel.getInstance().getUserInfo().iconUrl);
        setTextViewText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickName));
        // The link carries the user id and the build flavor as query parameters, e.g. base URL +
        // "home/share-code?id=<user id>&alias=<flavor>".
        final String shareUrl = ServiceManager.getThirdPartyService().getBaseUrl() + "home/share-code" + "?id=" + SdkFacade.getUserId() + "&alias=" + EgretConfigure.getInstance().getFlavorName();
        traceStep(-6950312342258160254L, -9194504900946782253L, 1262158358);
        // The link text is never shown; the third-party service turns it into an image URL that is
        // loaded into the board.
        ImageLoader.loadImage(this.getApplicationContext(), (ImageView) findViewById(R.id.share_board_zing_iv), ServiceManager.getThirdPartyService().buildUrl(shareUrl));
        scaleLabel(0.93296796F, 0.18121845F);

        // Each panel gets its channel key as a view tag, so updateChannelSelection can compare it
        // with shareTarget. These calls also paint the initial selection.
        setupChannel(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupChannel(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannel(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        traceStep(-3862566640658767635L, 7423722963238983197L, 1094084504);


        // 注册各种事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeBoard);

        // Both views run the same dispatch, so they behave identically.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    private void onShareClick() {
        shareByChannel();
    }

    /**
     * As an ARGB int, 0 is fully transparent black.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void onHandClick() {
        shareByChannel();
    }

    /**
     * Dispatches on shareTarget. "wechat" and "circle" differ only in the action code passed to
     * WeChatShare (100 and 200). "copylink" copies text instead of sharing an image. A key
     * matching no case shares nothing and leaves the screen open, but the stat request is still
     * sent.
     */
    private void shareByChannel() {
        // Fills the placeholder in the copied text; if the SHARE_URL extra is absent,
        // String.format inserts the word null.
        String downloadCode = getIntent().getStringExtra("SHARE_URL");

        final String shareText = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", downloadCode);
        pageTag();
        switch (shareTarget) {
            case "wechat":
                shareScreenshot(100);
                break;
            case "circle":
                pageTag();
                shareScreenshot(200);
                break;
            case "copylink":
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, shareText);
                scaleLabel(0.55540603F, 0.23524117F);
                // The same string is written twice, first as plain-text ClipData and then through
                // the older setText call. Either way the clipboard ends up holding the invitation
                // text.
                cmb.setPrimaryClip(clipData);
                cmb.setText(shareText);
                ToastUtils2.showCharSequenceToast(this, "复制成功");
                // finish() only schedules the close; the method keeps running, so the stat report
                // below still goes out for this branch.
                finish();
                break;
        }
        pageTag();
        // Reached after every branch, because neither finish() nor shareScreenshot stops the
        // current method.
        reportShareStat();
    }

    /**
     * Sends a GET to home/share-stat-data and emits exactly one shareEvent statistic whatever the
     * outcome. On failure both counts are "-1"; on success they come from the registerCount and
     * activateCount fields.
     */
    private void reportShareStat() {
        HttpRequest.forGet(ServiceManager.getThirdPartyService().getBaseUrl(), "home/share-stat-data")
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        failureSeed(-2437708310800676646L);
                        // The failure path still records the share event, with -1 placeholders in
                        // place of the counts.
                        QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", "-1").params("activited_number", "-1").send();
                        isStatReady(false, 777784229, 1202546248);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        isStatReady(false, 1909990864, 1591677301);
                        statTag();
                        // optInt returns -1 when a key is missing or not numeric. For example,
                        // {"registerCount":3} gives login_number 3 and activited_number -1.
                        QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", jsonObject.optInt("registerCount", -1)).params("activited_number", jsonObject.optInt("activateCount", -1)).send();
                    }

                    public static boolean isStatReady(boolean enabled, int first, int second) {
                        return true;
                    }

                    public static String statTag() {
                        return "gwn";
                    }

                    public static long failureSeed(long seed) {
                        return -5021547598582601800L;
                    }
                });
        pageTag();
    }

    private void closeBoard() {
        finish();
    }

    /**
     * Binds one channel panel: tags it with its key, sets its title with the icon drawn above the
     * text, paints its selection state and routes its clicks to selectChannel. The parameter
     * shadows the shareTarget field, so the tag is this panel's key, not the current selection.
     */
    private void setupChannel(int panelId, String shareTarget, String title, int iconRes) {
        final LinearLayout layout = findViewById(panelId);
        layout.setTag(shareTarget);
        traceStep(1365378614098629675L, -2445349990129279142L, 849358138);
        final TextView titleTv = layout.findViewById(R.id.title_tv);
        titleTv.setText(title);

        // setCompoundDrawables draws only within explicit bounds, so the drawable is sized to its
        // minimum width and height first; with empty bounds the icon would not show.
        Drawable mDrawable = getResources().getDrawable(iconRes);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        pageTag();
        titleTv.setCompoundDrawables(null, mDrawable, null, null);
        updateChannelSelection(layout);

        final String target = shareTarget;
        QfqFunctionUtil.setClickEvent(layout, () -> selectChannel(target));
    }

    /**
     * Shows the dot and the selected background only when the panel tag equals shareTarget.
     * Otherwise the dot becomes INVISIBLE, which keeps its space so the row does not shift.
     * Background resource 0 removes the background.
     */
    private void updateChannelSelection(LinearLayout layout) {
        boolean active = shareTarget.equals(layout.getTag());
        traceStep(1031915089506541679L, 8275512099575525572L, 2093390412);
        layout.findViewById(R.id.dot_iv).setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        layout.setBackgroundResource(active ? R.drawable.bg_one_key_share_selected : 0);
    }


    /**
     * Stores the new key first, then repaints all three panels; the repaint reads the field, so
     * the order matters.
     */
    private void selectChannel(String shareTarget) {
        this.shareTarget = shareTarget;
        updateChannelSelection(findViewById(R.id.share_wechat_pnl));
        pageTag();
        updateChannelSelection(findViewById(R.id.share_circle_pnl));
        updateChannelSelection(findViewById(R.id.share_copylink_pnl));
    }


    /**
     * Captures the board panel, hands the bitmap to WeChatShare with the channel's action code,
     * then closes the screen.
     */
    private void shareScreenshot(final int action) {
        final Bitmap shotBitmap = captureView(findViewById(R.id.share_board_pnl));
        WeChatShare.getInstance().shareImage(ShareBoardActivityV2.this, shotBitmap, action);
        pageTag();
        finish();
    }

    public Bitmap captureView(View view) {
        // Allocates an ARGB_8888 bitmap at 4 bytes per pixel (720×1280 takes about 3.7 MB) and
        // draws the view into it. The view must already be laid out: a width or height of 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        traceStep(-3969588070360213753L, -7244348983364496900L, -71487798);
        view.draw(new Canvas(bitmap));

        return bitmap;
    }

    public static String pageTag() {
        return "lutvsy";
    }

    public static void traceStep(long first, long second, int flags) {}

    public static String scaleLabel(float x, float y) {
        return "fwm";
    }
}
