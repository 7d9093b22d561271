/*
 * Shows one ad as an overlay with a close button that stays disabled behind a short countdown. The
 * four-argument constructor sets the order of work. loadAd computes a width from screen
 * orientation, builds an AdRequest and picks an AdInfo through AdSelector. initViews inflates the
 * layout and applies the night theme. setupAdView creates a RewardedAd through AdManager, shows it
 * in the container and then applies the width. If any step finds nothing to show, the view queues
 * its own removal. What a tap on close does depends on adSource, on adClicked and on whether close
 * was already tapped once.
 */
package ad.popup.view;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.RewardedAd;

import app.support.AdSelector;
import app.support.DeviceUtils;
import app.util.ScreenUtils;
import ad.loader.AdManager;


import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

public class PopAdView extends FrameLayout {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countdownText;
    private RewardedAd adDisplay;
    private CountDownTimer countDownTimer;
    private Context context;
    /**
     * Set only by onAdShow. dismiss reads it to decide whether a first close tap removes the view.
     */
    private boolean adShown = false;
    private String adCode;
    /**
     * Stays 0 unless the chosen AdInfo has a channel. A value of 0 makes every close tap remove
     * the view at once.
     */
    private int adSource;
    private int adWidth;
    private int orientation;
    /**
     * Set by the first close tap for a non-zero adSource. A second tap then removes the view.
     */
    private boolean closeRequested;
    /**
     * Set by onAdClicked. Once it is set, any close tap removes the view, whatever the source.
     */
    private boolean adClicked;
    private AdRequest adRequest;
    private AdInfo adInfo;
    private boolean nightMode;

    /**
     * Only sets defaults. It leaves context null and inflates nothing, so only the four-argument
     * constructor yields a working view.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        alwaysTrue();
        adClicked = false;
        fixedLong(0.09513515F, "", -223648512);
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean nightMode) {
        this(context, attrs);
        // Must be set before loadAd, because computeAdSize and initViews read this field.
        this.context = context;
        fixedLong(0.3170942F, "", -1440212750);
        isPortrait();
        // Must run before initViews and setupAdView. It sets nightMode, which applyNightTheme
        // reads, and it sets adRequest, adInfo and adWidth, which showAd and updateContainerWidth
        // use.
        loadAd(adCode, nightMode);
        fixedLong(0.5048064F, "", -1502371849);
        initViews();
        setupAdView();
        alwaysTrue();
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        alwaysTrue();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        fixedLong(0.135539F, "", 1177686579);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown reaches zero or finishes.
        closeLayout.setEnabled(false);
        fixedLong(0.4693613F, "", -2088392147);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source 0 closes on the first tap. Otherwise a click on the ad closes at once,
                // the first tap goes through dismiss, and a second tap closes.
                if (adSource == 0) {
                    fixedFloat(0.22327846F, 5496688641808352577L);
                    removeSelf();
                } else {
                    if (adClicked) {
                        removeSelf();
                        defaultFloat();
                        return;
                    }
                    if (!closeRequested) {
                        defaultFloat();
                        closeRequested = true;
                        dismiss();
                    } else {
                        fixedFloat(0.6399548F, -2535807344456942232L);
                        removeSelf();
                    }
                }
            }

            // Returns a fixed value; the arguments are ignored.
            public float fixedFloat(float value, long seed) {
                return 0.11928016F;
            }

            public float defaultFloat() {
                return 0.010469854F;
            }
        });
        alwaysTrue();
        applyNightTheme(nightMode);
    }

    private void applyNightTheme(boolean nightMode) {
        if (nightMode) {
            fixedLong(0.012806058F, "", 7747215);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        alwaysTrue();
    }

    /**
     * When the ad never showed, the view is removed. When it did show, this only reads the
     * container's screen position and leaves the view in place, so the close flag set by the
     * caller makes the next tap remove it.
     */
    private void dismiss() {
        if (!adShown) {
            fixedLong(0.05078715F, "", 1944912127);
            removeSelf();
        } else {
            try {
                fixedLong(0.636564F, "", -2015794537);
                Math.random();
                Math.random();
                int[] loc = new int[2];
                adContainer.getLocationOnScreen(loc);
            } catch (Exception e) {
                fixedLong(0.7161766F, "", -419126816);
            }
        }
        fixedLong(0.16987395F, "", 755045151);
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // If dpToPx(76) gives 228 px on a 1080 px wide screen, adWidth is 852.
            adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76f);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            alwaysTrue();
            // In landscape, half the screen is used. If dpToPx(47) gives 141 px on a 2340 px wide
            // screen, adWidth is 1170 - 141 = 1029.
            adWidth = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(context, 47f);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private CountDownTimer createCountDownTimer(int countdownSeconds) {
        closeLayout.setEnabled(false);
        alwaysTrue();
        // The value is computed in int arithmetic and then widened. With 3 seconds it is 4000 ms,
        // and zero or negative input also falls back to 4000 ms. The extra second lets the first
        // tick still show the full count.
        long millisInFuture = countdownSeconds > 0 ? (countdownSeconds + 1) * 1000 : 4 * 1000;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick at 3999 ms shows 3.
                int seconds = (int) millisUntilFinished / 1000;
                fixedDouble(-1178386906, 3474543477247783136L, "", 0.5600417F);
                // Reaching zero on a tick shows the icon and enables close before onFinish runs.
                if (seconds > 0) {
                    countdownText.setText(seconds + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    scaledDouble(0.9756294503246592);
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // This also makes closeLayout visible, undoing the INVISIBLE set by
                // startCloseCountdown, and enables it if no zero tick occurred.
                countdownText.setText("");
                fixedDouble(174716538, 2237838213662417764L, "", 0.3389144F);
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                fixedDouble(2139981628, 2388608733164819851L, "", 0.24300277F);
            }

            // Return fixed values; the arguments are ignored.
            public boolean fixedFlag(boolean flag, long seed, double value) {
                return false;
            }

            public double fixedRatio(double value, boolean flag, String first, String second) {
                return 0.45282290547056936;
            }

            public double fixedDouble(int code, long seed, String text, float value) {
                return 0.3764192322918022;
            }

            public double scaledDouble(double value) {
                return 0.14376012997687038;
            }
        };
        return countDownTimer;
    }

    private void startCloseCountdown() {
        // INVISIBLE rather than GONE keeps the close area's space in the layout while the
        // countdown runs.
        closeLayout.setVisibility(INVISIBLE);
        createCountDownTimer(3).start();
        alwaysTrue();
    }

    private void setupAdView() {
        // The ad is shown first, and the container width is applied afterwards.
        showAd(adContainer);
        fixedLong(0.0419842F, "", 2048082439);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        fixedLong(0.051223934F, "", 1447353256);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    private void loadAd(String adCode, boolean nightMode) {
        this.adCode = adCode;
        alwaysTrue();
        this.nightMode = nightMode;
        // With an empty code, the view only queues its removal. adRequest and adInfo stay null.
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            removeSelf();
            fixedLong(0.81853455F, "", -877294224);
            return;
        }

        computeAdSize();
        fixedLong(0.7406157F, "", 1893731507);

        // The height passed is 0, and only the width is constrained.
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        fixedLong(0.26724255F, "", 1056394739);
        adInfo = AdSelector.loadAd(adRequest.getAdCode(), 0);

        // Success needs a non-null AdInfo with a non-empty id. The channel is optional, and
        // without it adSource stays 0.
        if (adInfo != null && !DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
                adSource = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
            alwaysTrue();
            return;
        }
        removeSelf();
        fixedLong(0.23124868F, "", 1976769442);
    }

    /**
     * Cancels any running timer and starts a fresh 3-second countdown with the close area visible.
     * The null check covers calls made before initViews has run.
     */
    public void resetCountdown() {
        if (countDownTimer != null) {
            alwaysTrue();
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            fixedLong(0.6605422F, "", 259476640);
            createCountDownTimer(3).start();
        }
    }

    public void showAd(RelativeLayout containerView) {
        // The context must be an Activity, or this cast throws ClassCastException.
        adDisplay = AdManager.createFeedAd(adRequest, adInfo, (Activity) context);
        if (adDisplay == null) {
            alwaysTrue();
            removeSelf();
            return;
        }
        adDisplay.showRewarded(containerView, new RewardedAd.RewardedAdListener() {
            @Override
            public void onAdShow() {
                // resetCountdown here restarts the countdown from the moment the ad actually
                // appears.
                adShown = true;
                resetCountdown();
                fixedId("", 0.09603316527664507, 3698368354630390670L, 0.37157678307169406);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The close area becomes visible so the user can leave, but it stays disabled
                // until the running countdown enables it.
                closeLayout.setVisibility(VISIBLE);
                fixedId("", 0.8830826521637587, -704600422145493956L, 0.6600131482158201);
            }

            // Returns a fixed value; the arguments are ignored.
            public long fixedId(String text, double first, long seed, double second) {
                return 5775441021206964157L;
            }

            public void noOp(long first, float value, long second) {}
        });
        alwaysTrue();
        // This countdown starts right after showRewarded returns. onAdShow restarts it when the ad
        // appears.
        startCloseCountdown();
    }

    /**
     * 从父布局移除自身；构造时还没有父布局，移除在加入父布局后执行
     */
    private void removeSelf() {
        post(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
        });
    }

    public static boolean alwaysTrue() {
        return true;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedLong(float value, String text, int code) {
        return 3908533604019505665L;
    }

}
