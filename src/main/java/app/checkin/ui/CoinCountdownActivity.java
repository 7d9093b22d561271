/*
 * Shows a coin amount and unit taken from intent extras with a per-second countdown, then swaps in
 * the reward text and reveals the close button. The countdown loop runs on the base handler.
 * finish stops the handler and tells the check-in manager to resume, and the back key is
 * swallowed.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.base.ui.activity.BaseActivity2;
import newcomer.checkin.NewcomerCheckInManager;

public abstract class CoinCountdownActivity extends BaseActivity2 {
    public TextView countdownText;
    /**
     * With the default of 1, the first tick shows the countdown text and drops the value to 0; the
     * tick one second later shows the close button and stops the loop.
     */
    public int remainingSeconds = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        this.countdownText = findViewById(R.id.tv_countdown);
        View closeView = findViewById(R.id.iv_close);
        // The click handler is attached now, though the button is only revealed when the countdown
        // ends.
        QfqFunctionUtil.setClickEvent(closeView, () -> closeActivity());
        // Ticks once a second until the countdown ends, then shows the close button.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (CoinCountdownActivity.this.remainingSeconds <= 0) {
                    CoinCountdownActivity.this.showCloseButton();
                } else {
                    CoinCountdownActivity.this.countdownText.setText(CoinCountdownActivity.this.getCountdownText());
                    // A repost happens only while time remains, which is how the loop stops.
                    CoinCountdownActivity.this.handler.postDelayed(this, 1000L);
                }
                CoinCountdownActivity.this.remainingSeconds--;
            }
        });
    }

    public void showCloseButton() {
        this.countdownText.setText(getRewardText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getCountdownText();

    public abstract String getRewardText();

    private void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        // Clearing the handler stops the tick loop so it cannot update views after the screen
        // closes.
        this.handler.removeCallbacksAndMessages(null);
        NewcomerCheckInManager.getInstance().resumeCheckIn(activityRef.get());
        super.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
