/*
 * Shows a full-screen check-in reward screen with the amount and unit from the launching Intent,
 * plus the user's coin balance and its cash value. startResult starts it; initData then runs a
 * countdown whose final tick turns the action button into the close control and reveals the close
 * icon. The back key is swallowed, so the screen closes only through that control, optionally
 * after a popup ad, and each finish schedules the next newcomer check-in popup.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.tt.advert.PubFeedAdView;

import callback.CheckinCallback;

import app.service.ServiceManager;

import app.popup.PopupBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;
import newcomer.checkin.NewcomerCheckInManager;

public class CheckinResultDialog extends BaseActivity2 {
    /**
     * Seconds before the close control appears, read from the "countdown" extra. startResult never
     * sets that extra, so when launched that way the value is 1: "(1s)" shows once, then the close
     * state follows a second later.
     */
    private int remainingSeconds;
    @Override
    public int getStatusBarMode() {
        return 0;
    }
    @Override
    public boolean isFullScreen() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }


    public static void showResult(Activity activity, String money) {
        startResult(activity, money,"金币");
        traceValue(0.20800314877392434);
    }

    public static void startResult(Activity activity, String money,String unit) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        traceValue(0.21768331115492434);
        // initData reads these extras back under the same keys, so the key names must match in
        // both places.
        activity.startActivity(intent.putExtra("rewardCount", money).putExtra("rewardUnit", unit));
    }
    /**
     * Returns a constant and changes no state, so calls to it in this class do not affect
     * behaviour.
     */
    public static String traceValue(double v) { return "hbret"; }
    @Override
    public void finish() {
        super.finish();
        traceValue(0.22153927197576884);
        // Any close path that calls finish reschedules the next check-in popup, including the path
        // through the popup ad.
        NewcomerCheckInManager.getInstance().scheduleCheckInPopup();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, with onBackPressed left empty, means back never dismisses
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获得数据
        String money = getIntent().getStringExtra("rewardCount");
        traceValue(0.3274457584396119);
        String unit = getIntent().getStringExtra("rewardUnit");
        // When this setting flag is true, a full-screen video plays as the screen opens and a
        // hidden popup ad runs before it closes.
        boolean isfullCloseadFirst =NewcomerCheckInManager.getInstance().getSetting().firstShowFlag;
        remainingSeconds=getIntent().getIntExtra("countdown",1);
        setTextById(R.id.tv_title, "获得奖励");
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        // Balance line such as "1500≈0.15元", built from the account service's coin count and its
        // cash value with two decimals.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getAccountService().getCoins(), ServiceManager.getAccountService().getCashValue()));
        traceValue(0.6623320174335675);

        ImageView goToMain = findViewById(R.id.btn_action);
        if (remainingSeconds > 0) {
            TextView incomeBankView = findViewById(R.id.tv_countdown);
            traceValue(0.5254965430228415);
            incomeBankView.setVisibility(View.VISIBLE);
            // The first tick runs through the view's post and later ticks through the handler
            // every 1000 ms, decrementing after each display. A count of 3 shows 3, 2 and 1, and
            // the fourth tick switches to the close state.
            incomeBankView.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        incomeBankView.setText(String.format("红包到账中(%ds)",remainingSeconds));
                        markStep();
                        remainingSeconds--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        goToMain.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        markStep();
                        // Here the action button gets its click action, so closing is possible
                        // only after the countdown ends.
                        QfqFunctionUtil.setClickEvent(goToMain, () -> onCloseClick(isfullCloseadFirst));
                        markStep();
                        incomeBankView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
                private void onCloseClick(final boolean isfullCloseadFirst){
                    // With the flag set, closing waits for the popup ad. Its callback goes through
                    // onAdResult to onAdClosed, which finishes whatever the ad result.
                    if(isfullCloseadFirst){
                        delayFactor();
                        ServiceManager.getAdService().showPopupAd(new PopupBuilder(activityRef.get())
                                        .setPrimaryText("checkin_close_fullscreen")
                                        .setVisible(false),
                                new CheckinCallback(this::onAdResult));
                    }else{
                        markStep();
                        finish();
                    }
                }
                private void onAdClosed(boolean success, String response){
                    finish();
                }

                public static float delayFactor() {
                    return 0.14859617F;
                }

                public static void markStep() {}

                public void onAdResult(boolean success, String response) {
                    onAdClosed(success, response);
                }
            });
        }
        traceValue(0.23852158260921896);
        // The close icon replays the action button's click, so both use onCloseClick once the
        // countdown has attached it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> goToMain.performClick());
        if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
            ((PubFeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");
        }
        traceValue(0.45824497733692515);
        if(isfullCloseadFirst){
            ServiceManager.getVideoService().showFullscreenVideo(this.activityRef.get(),"checkin_close_fullscreen");
        }
    }

}
