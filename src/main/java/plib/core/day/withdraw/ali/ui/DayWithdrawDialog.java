/*
 * Activity shown as a dialog that renders the daily withdrawal days from a serialized
 * DayWithdrawListModel and drives the claim flow. On confirm, when today is withdrawable, it goes
 * straight to the Alipay binding check or first plays an ad picked by remote config. A bound
 * account leads to the award request; an unbound account or a failed check opens
 * DayWithdrawFailureDialog under request code 18, whose OK result retries the award. The award
 * outcome opens DayWithdrawResultDialog and this dialog closes. initData sets rtaNoAd,
 * currentItem, lastDay and withdrawAvailable, and every later step reads them.
 */
package plib.core.day.withdraw.ali.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;
import plib.core.tt.advert.PubFeedAdView;

import app.service.ApiCallbackHelper;
import app.service.ApiService;
import app.service.ServiceManager;

import app.util3.HttpRequestBuilder;
import app.util3.ToastHelper;

import entry.EntryManager;

import app.popup.PopupBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;

public class DayWithdrawDialog extends BaseActivity2 {

    /**
     * Filled in layout order, so view i shows list entry i.
     */
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();

    private boolean rtaNoAd;
    private boolean lastDay;
    /**
     * Stays false when no entry matches currentDay, which turns the confirm button into a no-op.
     */
    private boolean withdrawAvailable = false;
    /**
     * Stays null if currentDay matches no index, but then withdrawAvailable is false and no path
     * that reads it can run.
     */
    private DayWithdrawItemModel currentItem;

    @Override

    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isDialog() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra closes the dialog before any view is touched.
        DayWithdrawListModel dayWithdraw = getIntent() != null ? (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw") : null;
        if (dayWithdraw == null) {
            finish();
            return;
        }
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_1));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_2));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_3));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_4));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_5));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_6));
        dayViews.add((DayWithdrawView) findViewById(R.id.view_day_7));

        this.rtaNoAd = dayWithdraw.rtaNoAd;

        //逐一初始化天
        for (int i = 0; i < dayWithdraw.list.size(); i++) {
            // Entries past the seventh have no view and are skipped rather than failing.
            if (i >= dayViews.size()) {
                continue;
            }

            DayWithdrawItemModel item = dayWithdraw.list.get(i);

            boolean isCurrentDay = dayWithdraw.currentDay == i + 1;
            if (isCurrentDay) {
                //当前天与列表的绑定
                this.currentItem = item;
                // True only when today is the final entry, for example currentDay 7 with seven
                // entries; a successful claim on that day marks the whole withdrawal as completed.
                this.lastDay = (i == dayWithdraw.list.size() - 1);
                this.withdrawAvailable = item.alipayEveryDayWithdrawEnum == 3;
            }

            //绑定视图
            dayViews.get(i).bindModel(dayWithdraw.currentDay == i + 1, String.format("第%d天", i + 1), item);
        }
        findViewById(R.id.root).setVisibility(View.VISIBLE);

        ((ImageView) findViewById(R.id.btn_positive)).setImageResource(
                withdrawAvailable ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn :
                        R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);


        EntryManager instance = EntryManager.getInstance();
        // Loads the native feed ad unless the ad rule turns it off for this dialog.
        if (!instance.getAdRule().ignoreDayWithdrawNewFeed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }

        //event bind
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        trackWinEvent("show");
    }

    /**
     * Reports a code to EntryManager before closing: -1 when the user closes this dialog, -2 when
     * binding is refused. The result dialog reports 1 or 0 itself.
     */
    private void finishWithResult(int resultCode, String message){
        EntryManager.getInstance().recordResult(resultCode, message);
        finish();
    }
    private void onCloseClick() {
        trackWinEvent("close");
        finishWithResult(-1,"用户取消");
    }

    private void onConfirmClick() {
        // Tapping on a day that is not yet withdrawable (the "tomorrow" button image) does
        // nothing.
        if (withdrawAvailable) {
            onWithdrawClick();
        }
    }

    private void onWithdrawClick() {
        trackWinEvent("click");
        // Coin 1.0 with rtaNoAd skips the ad; coin 0.3, or rtaNoAd false, goes through the config
        // lookup and an ad first.
        if (rtaNoAd && currentItem.coin == 1) {
            checkAlipayBinding();
        } else {
            // The config JSON picks the ad type in onVideoRewardResult.
            ServiceManager.getConfigService().loadConfigJson(this::onVideoRewardResult);
        }
    }

    /**
     * A failed ad only shows a toast and leaves this dialog open, so the user can tap again.
     */
    private void onAdResult(boolean success, String code) {
        if (success) {
            checkAlipayBinding();
        } else {
            ToastHelper.showToast("视频播放无效,请稍后重试");
        }
    }

    private void checkAlipayBinding() {

        HttpRequestBuilder.getFrom(
                ServiceManager.getThirdPartyService().getBaseUrl(),
                "v1/getuser")
                .send(new ApiService.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // A failed binding query is handled like an unbound account, so the user is
                    // sent to the binding prompt instead of being left stuck.
                    @Override
                    public void onError(String error) {
                        //绑定查询异常
                        showFailureDialog();//同样先绑定支付宝
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // Only alipay == 1 counts as bound; a null body, a missing field or any
                        // other value goes to the binding prompt.
                        boolean hasBinding = object != null && object.optInt("alipay") == 1;
                        //检查支付宝绑定情况
                        if (hasBinding) {
                            requestAward();
                        } else {
                            showFailureDialog();//需先绑定支付宝
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ApiCallbackHelper.notifyExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        ApiCallbackHelper.notifyFinished(this, isSuccess);
                    }
                });

    }

    /**
     * dwVideoType -1 skips the ad, 2 shows a closeable full-screen ad, and any other value,
     * including 0 when the config or field is missing, shows a non-closeable reward video.
     */
    private void onVideoRewardResult(JSONObject jsonObject) {
        JSONObject result = jsonObject != null ? jsonObject.optJSONObject("daywithdraw") : null;
        int videoType = result == null ? 0 : result.optInt("dwVideoType");
        if (videoType == -1) {
            checkAlipayBinding();
            return;
        }

        PopupBuilder popupBuilder = new PopupBuilder(this.activityRef.get());
        if (videoType == 2) {//全屏广告
            popupBuilder.setCloseable(true);
            popupBuilder.setPrimaryText("daywithdraw_full");
        } else {//激励视频
            popupBuilder.setCloseable(false);
            popupBuilder.setPrimaryText("daywithdraw_reward");
        }
        // Whatever the popup ad reports is passed to onAdResult, which decides whether to continue
        // to the binding check.
        ServiceManager.getAdService().showPopupAd(popupBuilder, (success, message) -> onAdResult(success, message));

    }

    /**
     * Shown alongside the result dialog on both success and failure, unless the ad rule suppresses
     * it.
     */
    private void showSuccessFeedAd() {
        EntryManager instance = EntryManager.getInstance();
        if (!instance.getAdRule().ignoreDayWithdrawSuccessFeed) {
            ServiceManager.getVideoService().showFeed(this.activityRef.get(), "daywithdraw_success_feed");
        }

    }

    private void requestAward() {

        // Echoes the current day's additional value back to the server, as the item model
        // requires.
        HttpRequestBuilder.postTo(ServiceManager.getThirdPartyService().getSecureBaseUrl(),
                "ali/ali7-days-registration-withdraw-award")
                .putParam("additional", currentItem.additional)
                .send(new ApiService.ApiCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onError(String resultMsg) {
                        showSuccessFeedAd();

                        //弹窗提示失败信息
                        startActivity(new Intent(activityRef.get(), DayWithdrawResultDialog.class)
                                .putExtra(
                                        "success",
                                        false)
                                .putExtra("errorMsg", resultMsg));
                    }

                    // When the request completes this dialog closes, leaving the result dialog on
                    // top.
                    @Override
                    public void onFinish(boolean isSuccess) {
                        DayWithdrawDialog.this.finish();
                    }

                    @Override
                    public void onSuccess(String resultMsg) {
                        // Only the last day's claim sets the completed flag on EntryManager.
                        if (isLastDay()) {
                            EntryManager.getInstance().setWithdrawCompleted(true);
                        }

                        QfqStatistics.create("daywithdraw")
                                .params("daywithdraw_don", DayWithdrawDialog.this.currentItem.coin).send();
                        showSuccessFeedAd(); //加载原生广告

                        startActivity(new Intent(activityRef.get(), DayWithdrawResultDialog.class)
                                .putExtra(
                                        "success",
                                        true)
                        );
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ApiCallbackHelper.notifyExtResponse(this, object);
                    }
                });

    }

    /**
     * Passes the coin as "reward" so the prompt can show the amount, and waits for its answer in
     * onActivityResult.
     */
    private void showFailureDialog() {

        EntryManager instance = EntryManager.getInstance();
        if (!instance.getAdRule().ignoreDaWithdrawAlipayFeed) {
            ServiceManager.getVideoService().showFeed(this.activityRef.get(), "daywithdraw_alipay_feed");
        }

        //弹窗提示需要绑定支付宝
        Intent intent = new Intent(activityRef.get(), DayWithdrawFailureDialog.class);
        intent.putExtra("reward", currentItem.coin);
        startActivityForResult(intent, 18);

    }

    private boolean isLastDay() {
        return lastDay;
    }

    /**
     * Only request 18 is handled. RESULT_OK means the account is now bound, so the award is
     * requested; a cancel or back press reports -2 and closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 18) {
            return;
        }

        if (resultCode == RESULT_OK) {
            requestAward();
        } else {
            finishWithResult(-2,"用户拒绝支付宝授权");
        }
    }

    /**
     * Sends show, close or click under the daywithdraw_win key.
     */
    private void trackWinEvent(String type) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_win", type)
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }
}
