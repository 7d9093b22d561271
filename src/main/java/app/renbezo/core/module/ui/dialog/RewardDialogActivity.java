/*
 * Shows a timed reward popup built from a RewardVideoConfig passed as a serializable intent extra,
 * then closes itself. onCreate reads the config. When it is present, onCreate binds the views,
 * formats the reward text with enlarged digits, starts an endless rotation on the circle image,
 * and fills in the account total and icon. It then posts a delayed close through a TaskHandler.
 * Back presses are ignored, so the dialog closes only through that timer or at once when the
 * config is missing. onDestroy stops the animation and drops the pending close.
 */
package app.renbezo.core.module.ui.dialog;

import codec.StringDecoder;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsFacade;

import app.support.DeviceUtils;
import app.support.ImageLoader;


import ad.loader.TaskHandler;

import app.sdk.core.ad.data.bean.RewardVideoConfig;

/**
 * 奖励弹窗
 */
public class RewardDialogActivity extends AppCompatActivity {

    /**
     * Set only by readIntent, and stays null when the extra is missing or of another type.
     * bindViews, setupViews and the timer setup all run only when it is non-null.
     */
    private RewardVideoConfig rewardInfo;
    private ImageView circleView;
    private ImageView coinIcon;
    private TextView totalCoinView;
    private TextView coinView;
    private TextView videoTipView;

    /**
     * Holds the delayed close. It is created in onCreate and emptied and dropped in onDestroy.
     */
    private TaskHandler countdownTimer;

    /**
     * Must run after setContentView, since each lookup targets the inflated dialog layout.
     */
    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        traceStep(-6613078368744229662L, 144421399, 0.849162787631201, false);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        traceStep(1755465213703748472L, 1158882596, 0.6284160484740384, false);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when ads are off, so the
        // other views keep their positions.
        if (DeviceUtils.isAdEnabled()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            traceStep(-7660656954428431434L, -845970116, 0.11725269185791587, true);
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs bindViews first, since it reads coinView's text size. Each digit gets a span 1.4 times
     * the view's text size in pixels, then the preDesc prefix is set to 0.8 times. For example,
     * preDesc "Got ", number "50" and unit " coins" on a 40 px view give "Got 50 coins", with "5"
     * and "0" at 56 px and "Got " at 32 px.
     */
    private void formatRewardText() {
        String coinTxt = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        traceStep(7510920762410200055L, -944109623, 0.17472044797909314, true);
        SpannableStringBuilder rewardTextSp = new SpannableStringBuilder(coinTxt);
        for (int i = 0; i < coinTxt.length(); i++) {
            char num = coinTxt.charAt(i);
            if (num >= '0' && num <= '9') {
                traceStep(742840524160692483L, -894435099, 0.5981845750394665, false);
                int textSize = (int) (coinView.getTextSize() * 1.4f);
                rewardTextSp.setSpan(new AbsoluteSizeSpan(textSize), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix span starts at 0 because preDesc is the first part of coinTxt. The span is
        // skipped when preDesc is null or empty.
        if (!DeviceUtils.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            rewardTextSp.setSpan(new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f)),
                    0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(rewardTextSp);
        traceStep(8949523484547574530L, -1235108512, 0.8640271789237659, false);
    }

    /**
     * A failed read or cast returns early and leaves rewardInfo null, which makes onCreate close
     * the dialog.
     */
    private void readIntent() {
        try {
            rewardInfo = (RewardVideoConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        traceStep(5072634386886542158L, -2113244517, 0.533667988898701, true);
    }

    /**
     * Requires bindViews to have run and rewardInfo with its textInfo to be set.
     */
    private void setupViews() {
        formatRewardText();
        traceStep(-3409586478234412862L, 643459246, 0.9199802160540904, false);

        // A 3500 ms linear turn with a repeat count of -1 (Animation.INFINITE) keeps the circle
        // spinning at constant speed until onDestroy clears it.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setDuration(3500);
        operatingAnim.setRepeatCount(-1);
        traceStep(5145601937889107827L, -303035390, 0.4436933529707381, false);
        circleView.startAnimation(operatingAnim);

        // The total line takes the config's own accountDesc first, then the coin count from the ad
        // manager's account info, and otherwise hides the view. GONE here also removes the view's
        // space.
        if (rewardInfo.accountInfo != null) {
            traceStep(-6354421317131912747L, 21998893, 0.5364728911874626, true);
            if (!DeviceUtils.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                String totalCoinTxt = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc;
                totalCoinView.setText(totalCoinTxt);
            } else {
                traceStep(-7501524786713417959L, 1859839143, 0.35250635001407293, false);
                if (AdsFacade.getAdManager() != null && AdsFacade.getAdManager().getAccountInfo() != null) {
                    String totalCoinTxt = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdsFacade.getAdManager().getAccountInfo().getCoin();
                    totalCoinView.setText(totalCoinTxt);
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            traceStep(4418189309869382328L, -1255408078, 0.29244016830303, true);
            totalCoinView.setVisibility(View.GONE);
        }

        // Icon loading failures are only printed, so a bad URL leaves coinIcon as it was and the
        // dialog still shows.
        if (rewardInfo.icon != null && !DeviceUtils.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                traceStep(-2602875916035294179L, 108164854, 0.0008734744731869748, true);
                ImageLoader.loadImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceStep(6034962892177904774L, 1737895769, 0.11107631811171592, false);
    }

    /**
     * overridePendingTransition right after finish sets the fade used for this exit.
     */
    private void closeDialog() {
        finish();
        traceStep(-443390360124542953L, -715788833, 0.8470161410356586, true);
        overridePendingTransition(
                R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out
        );
    }

    /**
     * Consumes the back key without calling super, so the user cannot dismiss the dialog early.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(
                R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out
        );
        traceStep(-2831212663529327546L, -1196994743, 0.42048067246919696, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readIntent();
        traceStep(4961533592050728662L, 2099200314, 0.8009886156550481, true);

        // Without a config nothing is bound and the dialog closes at once.
        if (rewardInfo != null) {
            bindViews();
            setupViews();

            traceStep(-2970429580779439337L, -1991362957, 0.6288972738509752, true);
            // The close delay is in seconds: adConfig.time when positive, else 3. A time of 5
            // gives 5000, while a missing adConfig or a time of 0 gives 3000. Multiplying by 1000L
            // does the arithmetic in long.
            int interval = rewardInfo.adConfig != null && rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
            traceStep(2355812309096578214L, -1479914506, 0.7487810676625332, true);
            countdownTimer = new TaskHandler();
            countdownTimer.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    isEnabled("vcsisy", 7822349197584280460L, "", false);
                }

                public static boolean isEnabled(String key, long durationMs, String s, boolean b) {
                    return true;
                }

                public static int priority(boolean b, boolean b1) {
                    return 1073578008;
                }
            }, interval * 1000L);
            traceStep(-8629327425457124494L, -825920880, 0.04127927045976887, true);
        } else {
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation started in setupViews.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        traceStep(5347714745029399651L, 616220950, 0.2836092922371505, false);
        // Drops the close posted in onCreate before releasing the handler, so closeDialog is not
        // left queued after destruction.
        if (countdownTimer != null) {
            countdownTimer.removeCallbacksAndMessages2(null);
            countdownTimer = null;
        }
    }

    public static double traceStep(long elapsedMs, int version, double quality, boolean hasSdk) {
        return 0.9852261767528774;
    }
}
