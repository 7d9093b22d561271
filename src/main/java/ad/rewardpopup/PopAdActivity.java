/*
 * Shows a popup ad whose close button stays hidden or disabled behind a short countdown. onCreate
 * reads the ad code and full-screen flag from the intent, sizes the ad from the screen width and
 * orientation, and gets the ad info from AdSelector; if any of these is missing the activity
 * finishes before views are bound. bindViews then sets up the close button and the optional
 * translucent theme, and setupAdLayout creates the ad through AdManager, shows it in the container
 * and fixes the container width. One timer field is shared: the countdown started when the ad is
 * requested is cancelled and replaced once the ad reports it is shown.
 */
package ad.rewardpopup;

import codec.StringDecoder;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.RewardedAd;

import app.support.AdSelector;
import ad.loader.AdManager;
import app.util.ScreenUtils;
import app.support.DeviceUtils;


import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/*
 * 这个类实现了弹窗广告，包括广告的展示、关闭按钮以及关闭按钮上的倒计时数字
 */
public class PopAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;// 广告容器
    private RewardedAd adView;// 广告对象
    private RelativeLayout closeLayout;// 关闭按钮布局
    private CountDownTimer countDownTimer;
    private ImageView closeImage;// 关闭按钮
    private TextView countTextView;// 倒数数字
    /**
     * Set by the first close tap on a styled ad that was not clicked; the next tap then finishes.
     */
    private boolean closeTapped;// 点击关闭按钮
    private boolean adShown = false;
    private boolean fullScreen;// 是否是透明页的开关
    private boolean adClicked = false;
    /**
     * Zero, which is also the value when the ad info has no channel, makes any enabled close tap
     * finish at once.
     */
    private int adStyle;// 广告样式
    private String adCode;
    private AdRequest adConfig;
    private AdInfo adInfo;// 广告参数
    /**
     * Pixel width from updateAdSize, used both in the ad request and in the container layout.
     */
    private int adWidth;// 广告的宽
    private int adOrientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;// 广告的方向

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        loadIntentData();
        // loadIntentData finishes when data is missing; returning here keeps bindViews and
        // renderAd from running with a null ad code or ad info.
        if (isFinishing()) {
            return;
        }
        bindViews();
        setupAdLayout();
    }

    /**
     * 绑定控件.
     */
    private void bindViews() {
        this.rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        this.adContainer = this.findViewById(R.id.qfq_pop_ad_container);
        this.closeLayout = this.findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown reaches zero, so taps are ignored while a number is
        // showing.
        this.closeLayout.setEnabled(false);
        this.closeImage = this.findViewById(R.id.qfq_pop_ad_close_iv);
        this.countTextView = this.findViewById(R.id.qfq_pop_ad_count_tv);
        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order: style zero or an ad that was clicked finishes at once;
                // otherwise the first tap goes to handleClose and any later tap finishes with the
                // fade transition.
                if (adStyle == 0) {
                    finish();
                } else if (adClicked) {
                    finish();
                } else if (!closeTapped) {
                    closeTapped = true;
                    handleClose();
                } else {
                    finish();
                    // 关闭时加入渐变效果
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        // Runs after closeLayout is found, because the translucent theme replaces its background.
        this.applyTranslucentTheme(fullScreen);
    }

    /**
     * 渲染广告.
     * 作为弹窗，首先看到广告，之后才出现可以关闭按钮和数字。并以此开始关闭的倒计时。
     */
    public void renderAd(RelativeLayout viewGroup) {
        adView = AdManager.createFeedAd(adConfig, adInfo, this);
        // 如果创建渠道对象失败,则直接关闭
        if (adView == null) {
            finish();
            return;
        }
        // onAdShow restarts the countdown with the button visible; onError only makes the layout
        // visible, so it stays disabled until the running timer finishes; onAdClicked lets the
        // next tap finish.
        adView.showRewarded(viewGroup, new RewardedAd.RewardedAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                showCloseAndCountdown();
            }

            @Override
            public void onError(int code, String msg) {
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

        });
        // The first countdown starts as soon as the ad is requested; its onFinish makes the button
        // visible even if onAdShow never fires.
        hideCloseAndCountdown();
    }

    /**
     * 是否是竖屏.
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadIntentData() {
        this.adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.fullScreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // 如果广告id不存在，则直接关闭
        if (DeviceUtils.isNullOrEmpty(this.adCode)) {
            this.finish();
            return;
        }
        //广告方向和大小.
        this.updateAdSize();
        this.adConfig = new AdRequest.Builder().adCode(this.adCode)
                .adViewAcceptedSize(adWidth, 0).orientation(adOrientation).build();
        this.adInfo = AdSelector.loadAd(this.adConfig.getAdCode(), 0);
        if (this.adInfo == null || DeviceUtils.isNullOrEmpty(this.adInfo.getAdId())) {
            // 如果广告的信息没有则直接关闭
            this.finish();
            return;
        }
        // 获取到广告的原始样式
        if (!DeviceUtils.isNullOrEmpty(this.adInfo.getChannel())) {
            this.adStyle = AdSelector.getOriginalityStyle(this.adCode, this.adInfo.getChannel());
        }
    }

    private void updateAdSize() {
        if (this.isPortrait()) {// 竖屏时，广告宽度为屏幕宽度减去左右边距
            // Example: on a screen 1080 px wide where dpToPx(76) returns 228, the ad is 1080 − 228
            // = 852 px wide.
            this.adWidth = ScreenUtils.getScreenWidth(PopAdActivity.this) - ScreenUtils.dpToPx(this, 76.0F);
            adOrientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 横屏时广告宽度为屏幕宽度的一半减去边距
            this.adWidth = ScreenUtils.getScreenWidth(PopAdActivity.this) / 2 - ScreenUtils.dpToPx(this, 47.0F);
            // Example: on a screen 1920 px wide where dpToPx(47) returns 141, the ad is 960 − 141
            // = 819 px wide.
            adOrientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 设置广告布局.
     */
    private void setupAdLayout() {
        this.renderAd(this.adContainer);
        // 宽度固定
        this.updateContainerWidth();
    }
    
    /**
     * 更新容器尺寸.
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams containerParams = this.adContainer.getLayoutParams();
        // Only the width is fixed; the height stays as the layout defines it.
        containerParams.width = adWidth;
        this.adContainer.setLayoutParams(containerParams);
    }

    /**
     * 隐藏关闭按钮，并开启倒计时。
     */
    private void hideCloseAndCountdown() {
        this.closeLayout.setVisibility(View.INVISIBLE);
        // 隐藏的同时开启倒计时，秒数是3秒。
        this.startCountdown(3).start();
    }

    /**
     * 展示关闭按钮，及与关闭按钮一体的倒计时.
     */
    public void showCloseAndCountdown() {
        // Cancelling the earlier timer keeps two timers from writing to the same text view and
        // enabling the button.
        if (this.countDownTimer != null) {
            // 取消倒计时
            this.countDownTimer.cancel();
        }
        this.closeLayout.setVisibility(View.VISIBLE);
        this.startCountdown(3).start();
    }

    /**
     * 禁用关闭按钮，之后开启倒计时，等待时间走完后，显示关闭按钮。
     * @param time 倒计时时间，使用秒为单位
     * @return 已创建但未启动的倒计时
     */
    private CountDownTimer startCountdown(int time) {
        // 倒计时间默认是4秒，4秒包括了关闭一起出现的那一秒的标识。
        // 3，2，1,之后就是关闭按钮。
        closeLayout.setEnabled(false);
        // Example: time 3 gives (3 + 1) × 1000 = 4000 ms; zero or a negative time falls back to
        // 4000 ms as well.
        long millisInFuture = time > 0 ? (time + 1) * 1000L : 4 * 1000;
        this.countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so over 4000 ms the ticks show about 3, 2, 1, and
                // a tick under one second already shows the close icon and enables the button.
                int count = (int) millisUntilFinished / 1000;
                if (count > 0) {
                    countTextView.setText( ""+count);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-count state in case the last tick is skipped, and also makes
                // the layout visible, which matters when it was hidden while the ad loaded.
                countTextView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return this.countDownTimer;
    }

    // 执行关闭操作
    private void handleClose() {
        // 展示广告之前就点击关闭，直接关闭
        if (!adShown) {
            // A close tap before onAdShow finishes without the fade transition used for the later
            // tap.
            finish();
            return;
        }
        try {
            this.adContainer.getLocationOnScreen(new int[2]);
        } catch (Exception ex) {
        }
    }

    /**
     * 应用半透明主题.
     *
     * @param enable 是否启用
     */
    private void applyTranslucentTheme(boolean enable) {
        // Only the enabled case changes anything; otherwise the layout keeps its default
        // background, theme and close image.
        if (enable) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            // 如果是全透明的，则关闭按钮改变成黑色。
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }
}
