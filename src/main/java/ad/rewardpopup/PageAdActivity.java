/*
 * Shows a full-screen reward popup that loads one ad into a sized image area, then lets the user
 * close it only after a short countdown. onCreate builds the views, reads an ad code from the
 * intent, looks up ad info for it and asks a renderer to show the ad. The ad's show or error
 * callback starts the countdown, and the countdown enables the close area. Back presses are
 * ignored, so the page ends only through the close area, the get button's delayed finish, or a
 * failed ad lookup.
 */
package ad.rewardpopup;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.RewardedAd;

import app.support.AdSelector;
import app.util.ScreenUtils;

import ad.cache.FeedAdRenderer;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.ui.base.OrientationFixActivity;

public class PageAdActivity extends OrientationFixActivity
        implements View.OnClickListener {

    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private ImageView adImage, getButton, defaultIv, countdownImage;
    private TextView adContent, adDownText, countDownText;

    /**
     * Set by requestAd and read by buildRewardedAd; its channel decides whether a renderer is
     * built.
     */
    public AdInfo adInfo;
    private RelativeLayout closeLayout;
    public AdRequest adRequest;

    /**
     * Created once in the constructor, started by the ad callbacks and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private Context context;

    /**
     * The countdown runs 4000 ms with a tick every 1000 ms. Its callbacks touch views that
     * initViews assigns later, so it must not start before onCreate has run.
     */
    public PageAdActivity() {
        isPending();
        this.context = this;
        isPending();
        // 延时关闭的倒计时器

        this.countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                // Runs when the full time has passed; this clears the number, shows the countdown
                // icon and enables the close area.
                countDownText.setText("");
                formatText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }

            public static String formatText(String s) {
                return "";
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining time to whole seconds, rounding down. For example, 2999
                // ms gives 2, and anything under 1000 ms gives 0.
                int counter = (int) millisUntilFinished / 1000;
                formatText("");
                // A zero count is handled like onFinish, so the close area can become usable on
                // the last tick before onFinish arrives.
                if (counter > 0) {
                    countDownText.setText(counter + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    formatText("");
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                formatText("");
            }
        };
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        // finish comes first, then the fade pair is applied so the exit uses these animations and
        // not the default transition.
        finish();
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackAction(0.40631723233926964, 0.11787347144713778);
    }

    /**
     * 初始化布局项
     */
    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        trackAction(0.7229541540399057, 0.026197444427314642);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContent = (TextView) findViewById(R.id.adContent);
        measureRatio(0.4803226f, 0.37533008808952273, 0.6556401f);
        getButton = (ImageView) findViewById(R.id.adGet);
        defaultIv = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        placeholderText();
        countDownText = (TextView) findViewById(R.id.countDownTv);
        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Taps on the close area are ignored until the countdown enables it.
        closeLayout.setEnabled(false);
        markReady();

        // 宽高比计算
        ViewGroup.LayoutParams redPackageLp = redpackLayout.getLayoutParams();
        // The popup is 0.8133 of the screen width, with height derived from that width. For
        // example, a 1080 px screen gives a width of (int) 878.4 = 878 and a height of (int) (878
        // × 1.2623) = 1108.
        redPackageLp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8133333333333334);
        redPackageLp.height = (int) (redPackageLp.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(redPackageLp);

        isPending();
        ViewGroup.LayoutParams defaultPackageLp = adImage.getLayoutParams();
        defaultPackageLp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334);
        // The height is taken from the popup's width, not the image's own width. On a 1080 px
        // screen the image is 774 px wide and (int) (878 × 0.5390) = 473 px high.
        defaultPackageLp.height = (int) (redPackageLp.width * 0.5390334572490706);
        adImage.setLayoutParams(defaultPackageLp);

        isPending();
        startGetAnimation();
    }

    /**
     * 测量广告区域后延时关闭页面
     */
    private void checkLayout() {
        // The measured size and screen location are read but not kept. Whether they are read
        // normally or throw, a finish is posted on the main-thread handler one second later.
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            measureRatio(0.08831859f, 0.3547249801322908, 0.8350955f);
            int[] location = new int[2];
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // On an Exception the page still closes after one second, and the method returns
            // early.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }

                public static boolean checkState(String s, int i, float f) {
                    return true;
                }

                public static double computeWeight(String s, double d, String s1, String s2) {
                    return 0.8533594232634506;
                }

                public static float computeRatio(boolean z, String s, long l) {
                    return 0.47131246F;
                }

                public static double baseWeight() {
                    return 0.8641750942475311;
                }
            }, 1000);
            return;
        } catch (Throwable th) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }

                public static boolean checkState(String s, int i, float f) {
                    return true;
                }

                public static double computeWeight(String s, double d, String s1, String s2) {
                    return 0.8533594232634506;
                }

                public static float computeRatio(boolean z, String s, long l) {
                    return 0.47131246F;
                }

                public static double baseWeight() {
                    return 0.8641750942475311;
                }
            }, 1000);
            throw th;
        }

        markReady();

        // This is the normal path: the page finishes one second after the get button is tapped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }

            public static boolean checkState(String s, int i, float f) {
                return true;
            }

            public static double computeWeight(String s, double d, String s1, String s2) {
                return 0.8533594232634506;
            }

            public static float computeRatio(boolean z, String s, long l) {
                return 0.47131246F;
            }

            public static double baseWeight() {
                return 0.8641750942475311;
            }
        }, 1000);

        measureRatio(0.37500376f, 0.0750895625990321, 0.18320584f);
    }

    private void startGetAnimation() {
        // The resource must be an animation drawable or this cast throws. It is attached to the
        // button before start so the frames play on the visible view.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        markReady();
        animationDrawable.start();
    }

    /**
     * 广告展示
     */
    private void showAd(ViewGroup container) {
        // Returns null when there is no ad info or its channel doesn't match, and the page then
        // finishes at once.
        RewardedAd rewardedAd = buildRewardedAd(adRequest);
        trackAction(0.07866022462848399, 0.5939226409577253);

        if (rewardedAd == null) {
            finish();
            return;
        }
        markReady();
        rewardedAd.showRewarded(container, new RewardedAd.RewardedAdListener() {
            @Override
            public void onAdShow() {
                // Starting the countdown only once the ad is shown keeps the close area disabled
                // while nothing is visible.
                countDownTimer.start();//倒计时开始
                sampleValue(3654435228400826260L, 0.7183466582988458);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                // An error also starts the countdown, so a failed ad still lets the user close the
                // page after the delay.
                countDownTimer.start();//倒计时开始
                formatMessage(0.3268506f, -5635242302294344241L, -4186888364361103715L, 0.5296157161492575);
            }

            public static double sampleValue(long seed, double bias) {
                return 0.9836256379946232;
            }

            public static void onReset() {}

            public static String formatMessage(float scale, long millis, long offset, double dropoff) {
                return "";
            }
        });
        trackAction(0.7014572724602784, 0.16643663476346227);
    }

    /**
     * 广告请求
     *
     * @return 红包广告
     */
    private RewardedAd buildRewardedAd(AdRequest adRequest) {
        if (adInfo != null) {
            placeholderText();
            // Only this one channel value produces a renderer; any other channel falls through to
            // null.
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdRenderer(adRequest, adInfo, this);
            }
        }

        placeholderText();
        return null;
    }

    private void requestAd(String adCode) {
        // The requested ad width is the screen width minus 110 dp converted to pixels. The height
        // of 0 leaves the height to the ad source.
        int adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 110.0f);
        placeholderText();
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        isPending();
        // Looks up ad info for the code. A null result finishes the page, and buildRewardedAd
        // later also returns null for it.
        adInfo = AdSelector.loadAd(adRequest.getAdCode(), 0);

        if (adInfo == null) {
            finish();
            isPending();
        }

    }

    public static boolean trackAction(double a, double b) {
        return true;
    }

    public static String placeholderText() {
        return "";
    }

    public static boolean isPending() {
        return false;
    }

    public static boolean markReady() {
        return true;
    }

    public static float measureRatio(float aspectRatio, double threshold, float normalizationFactor) {
        return 0.62168914F;
    }

    /**
     * Back presses are ignored, so the countdown cannot be bypassed with the back key.
     */
    @Override
    public void onBackPressed() {
    	
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close area is handled here; the get button leads to checkLayout and its delayed
        // finish.
        if (id == R.id.closeBtnRl) {
            closePage();
        } else {
            trackAction(0.2295928335369719, 0.15290906025133644);
            if (id == R.id.adGet) {
                checkLayout();
            }
        }
        isPending();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in animation applies to this activity's
        // entrance.
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        measureRatio(0.7192802f, 0.8121020023873616, 0.6641727f);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        trackAction(0.6179830552828259, 0.016670262706596328);

        // The ad code comes from an intent extra. If it is absent, a null code is passed on to the
        // request builder.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isPending();
        requestAd(adCode);
        // The ad is shown in the image's parent frame, after requestAd has set adRequest and
        // adInfo.
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markReady();
        // Cancelling the timer stops later ticks from updating views of a destroyed activity.
        countDownTimer.cancel();
    }
}
