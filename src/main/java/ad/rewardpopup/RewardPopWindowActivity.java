/*
 * Shows a reward popup whose content comes from a serialized RewardTaskInfo in the launching
 * intent, plus an ad picked through AdSelector. onCreate reads the intent and finishes early if
 * the config or ad slot is missing. It then finds the views, calls watchDownload and binds the
 * title, the reward amount or description, an optional top button and the bottom button, before
 * calling showAd on the ad container. The bottom button is disabled in prepareAd, and showFallback
 * either starts a countdown or re-enables it. Clicks and onResume pass button data or appPackage
 * to startDownload, and loadState and pendingDismiss decide which path is taken.
 */
package ad.rewardpopup;

import codec.StringDecoder;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util3.HashUtils;
import app.support.AdSelector;
import app.util.ScreenUtils;
import app.support.DeviceUtils;


import ad.popup.view.NumberTextView;
import app.sdk.core.ad.bean.AdInfo;
import app.reward.task.ad.data.model.RewardTaskInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.ui.base.BaseAdActivity;

public class RewardPopWindowActivity extends BaseAdActivity implements View.OnClickListener {
    private TextView titleView, topButtonText, multipleView;
    private NumberTextView descView;
    private Button bottomButton;
    private RelativeLayout topLayout, adContainer3;
    /**
     * Set by updateBottomButtonText. The countdown appends the remaining seconds to it and
     * restores it on finish, and getBottomButtonText exposes it.
     */
    private String bottomButtonText;
    private ImageView topVideoImage;

    /**
     * Must run after setContentView. This activity becomes the click listener for both the top
     * layout and the bottom button, and onClick tells them apart by view id.
     */
    private void initViews() {
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        topButtonText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleView = findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoImage = findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer3 = findViewById(R.id.qfq_popwindow_ad_container);

        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    /**
     * A null adConfig calls cancelDownload, and a null bottomButtonInfo leaves the label
     * unchanged. When data matches the decoded marker, loadState 1 selects text2 and any other
     * state selects text1, and a null or empty text falls back to a built-in label. Any other data
     * uses text.
     */
    private void updateBottomButtonText() {
        if (adConfig == null) {
            cancelDownload();
            return;
        }
        if (adConfig.bottomButtonInfo == null) {
            return;
        }
        if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            if (loadState == 1) {
                if (DeviceUtils.isNullOrEmpty(adConfig.bottomButtonInfo.text2)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{},new byte[]{42,-1});
                } else {
                    bottomButtonText = adConfig.bottomButtonInfo.text2;
                }
            } else {
                if (DeviceUtils.isNullOrEmpty(adConfig.bottomButtonInfo.text1)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{},new byte[]{-94,119});
                } else {
                    bottomButtonText = adConfig.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonText = adConfig.bottomButtonInfo.text;
        }
    }

    private void bindPopWindowData() {
        // Stays 0 when there is no topButtonInfo, so the top layout collapses to zero height.
        // Otherwise it becomes 45dp.
        int topLayoutHeight = 0;
        // Must come before the bottom button is labelled below, since that label is read from
        // bottomButtonText.
        updateBottomButtonText();
        titleView.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000);
            // Removes spaces and writes the cleaned count back into adConfig, so later reads see
            // it too.
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            String amountText = adConfig.rewardCount + " " + adConfig.rewardUnit;
            // When the amount text starts with the decoded prefix, its first character is passed
            // to setPrefixString.
            if (amountText.startsWith(StringDecoder.decode(new byte[]{-105},new byte[]{-68,84}))) {
                descView.setPrefixString(amountText.subSequence(0, 1).toString());
            }
            // Example: rewardCount "12" and rewardUnit "pts" give amountText "12 pts" and
            // postfixLength 4, so characters 2 to 6, " pts", become the postfix.
            int postfixLength = (" " + adConfig.rewardUnit).length();
            descView.setPostfixString(amountText.subSequence(amountText.length() - postfixLength, amountText.length()).toString());

            String numberString = "" + adConfig.rewardCount;
            // The leading character is removed from the number string only when it matches the
            // decoded prefix, so it is not passed on in setNumberString.
            if (numberString.startsWith(StringDecoder.decode(new byte[]{-86},new byte[]{-127,-38}))) {
                numberString = numberString.substring(1, numberString.length());
            }
            descView.setNumberString(numberString);
        } else {
            descView.setTextSize(26f);
            descView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            descView.setText(adConfig.desc);
        }
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(adConfig.topButtonInfo.text);
            // A positive multipleCount shows the multiplier text and the video icon. Otherwise
            // only isVideo decides whether the icon shows.
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleView.setVisibility(View.VISIBLE);
                multipleView.setText(StringDecoder.decode(new byte[]{},new byte[]{}) + adConfig.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{},new byte[]{}));
                topVideoImage.setVisibility(View.VISIBLE);
            } else {
                multipleView.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoImage.setVisibility(View.VISIBLE);
                } else {
                    topVideoImage.setVisibility(View.GONE);
                }
            }
            topLayoutHeight = ScreenUtils.dpToPx(this, 45f);
        }
        if (adConfig.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);
        } else {
            // With no bottomButtonInfo the button stays hidden, and showFallback hides it again.
            bottomButton.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams param = topLayout.getLayoutParams();
        param.height = topLayoutHeight;
        topLayout.setLayoutParams(param);
        showAd(adContainer3);
    }

    //====================倒计时===================
    private CountDownTimer createCountDownTimer(int second) {
        // Example: 5 seconds gives 6000 ms. Zero or a negative value falls back to 4000 ms.
        if (second > 0) {
            second = (second + 1) * 1000;
        } else {
            second = 4 * 1000;
        }

        // Kept in timeoutTimer so that showFallback can cancel a running countdown before it
        // starts a new one.
        timeoutTimer = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 2999 ms gives 2. Below 1000 ms this
                // gives 0, and onFinish is then called directly. Its settings are the same ones
                // applied again when the timer itself ends.
                int tick = (int) millisUntilFinished / 1000;
                if (tick > 0) {
                    bottomButton.setText(getBottomButtonText(RewardPopWindowActivity.this) + " " + tick + StringDecoder.decode(new byte[]{-29},new byte[]{-112,116}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    this.onFinish();
                }
            }

            @Override
            public void onFinish() {
                // Re-enables the button that showFallback disabled before starting the countdown.
                bottomButton.setEnabled(true);
                bottomButton.setText(getBottomButtonText(RewardPopWindowActivity.this));
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
            }
        };
        return timeoutTimer;
    }

    /**
     * Static helper used by the delayed runnable in loadAndOpen to reach startDownload.
     */
    public static void openLink(RewardPopWindowActivity activity, String link) {
        activity.startDownload(link);
    }
    private void loadAndOpen(final String link) {
        // If the ad has not been shown yet, the link goes to openLink after 500 ms and appPackage
        // is left unset. Otherwise the link is stored in appPackage, which onResume uses while
        // pendingDismiss is set.
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLink(RewardPopWindowActivity.this, link);
                }
            }, 500);
            return;
        }
        appPackage = link;
        try {
            int w = adContainer3.getMeasuredWidth();
            int h = adContainer3.getMeasuredHeight();
            int[] location = new int[2];
            adContainer3.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }

    public static String getBottomButtonText(RewardPopWindowActivity activity) {
        return activity.bottomButtonText;
    }

    public static Button getBottomButton(RewardPopWindowActivity activity) {
        return activity.bottomButton;
    }

    /**
     * Calls finish when the config or the ad slot is missing. onCreate checks isFinishing
     * afterwards so that no views are bound.
     */
    private void readIntentData()  {
        Intent intent = getIntent();
        adConfig = (RewardTaskInfo) intent
                .getSerializableExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }

        // taskKey is set only for a non-empty fromUrl, as the MD5 hex of that URL.
        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            taskKey = HashUtils.md5Hex(adConfig.fromUrl);
        }

        // The accepted ad width is the screen width minus 76dp. A height of 0 is passed as the
        // accepted height.
        int adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76f);
        adRequest = new AdRequest.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        adSlot = AdSelector.loadAd(adRequest.getAdCode(),0);
        if (adSlot == null || DeviceUtils.isNullOrEmpty(adSlot.getAdId())) {
            finish();
            return;
        }
        // loadState changes only when the slot has a non-empty channel. Otherwise it keeps its
        // current value.
        if (!DeviceUtils.isNullOrEmpty(adSlot.getChannel())) {
            loadState = AdSelector.getOriginalityStyle(adConfig.adCode, adSlot.getChannel());
        }
    }

    @Override
    public void prepareAd() {
        // Puts the button into the disabled timer style until showFallback or the countdown's
        // onFinish enables it.
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back presses do nothing unless noIntercept is 1, in which case cancelDownload runs.
        if (adConfig.noIntercept == 1) {
            cancelDownload();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qfq_popwindow_top_rl) {
            startDownload(adConfig.topButtonInfo.data);
        }else if (id == R.id.qfq_popwindow_bottom_btn) {
            // For the marker data: after an ad click a fixed decoded target is used, and loadState
            // 0 passes data straight through. Otherwise the first click sets pendingDismiss and
            // defers to loadAndOpen, and a second click goes to the fixed target.
            if (adConfig.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                if (adClicked) {
                    startDownload(StringDecoder.decode(new byte[]{},new byte[]{}));
                    return;
                }
                if (loadState == 0) {
                    startDownload(adConfig.bottomButtonInfo.data);
                } else {
                    if (pendingDismiss) {
                        startDownload(StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else {
                        pendingDismiss = true;
                        loadAndOpen(adConfig.bottomButtonInfo.data);
                    }
                }
            } else {
                startDownload(adConfig.bottomButtonInfo.data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate, and the screen is then locked to portrait.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);
        readIntentData();
        if (isFinishing()) {
            return;
        }
        initViews();
        // Runs before bindPopWindowData, which ends by calling showAd.
        watchDownload();
        bindPopWindowData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showFallback() {
        if (adConfig.bottomButtonInfo != null) {
            // With a timer and loadState 0, the button is disabled and a fresh countdown of
            // bottomButtonInfo.time seconds starts. Every other case with bottomButtonInfo shows
            // and enables the button in the normal reward style.
            if (adConfig.bottomButtonInfo.hasTimer == 1) {
                if (loadState == 0) {
                    bottomButton.setEnabled(false);
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    createCountDownTimer(adConfig.bottomButtonInfo.time).start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                bottomButton.setEnabled(true);
            }

        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a click has set pendingDismiss, every resume passes appPackage to startDownload.
        if (pendingDismiss) {
            startDownload(appPackage);
        }
    }

    @Override
    public void updateAdView() {
    }

    @Override
    public void releaseResources() {
    }

}
