/*
 * Base screen for the pack-opening popups. onCreate fixes portrait orientation, inflates the
 * subclass layout and reads the AdConfigInfo from the intent; if that data is present, it lets the
 * subclass bind its views and data. setupTitleAndAd enlarges the digits in the title, builds an ad
 * request for the configured ad code, and shows the ad in adContainer2 when a slot with an id
 * comes back. prepareAd hides the close icon and starts a countdown that re-enables it. onClick
 * routes the open and close buttons to startDownload, and the close path depends on the close
 * data, the ad click state and loadState. Back presses are ignored.
 */
package app.reward.pack;

import codec.StringDecoder;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.support.AdSelector;
import app.support.DeviceUtils;
import app.util.ScreenUtils;
import app.util3.HashUtils;


import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.data.bean.AdConfigInfo;
import app.ui.base.BaseAdActivity;

public abstract class PackRewardActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * Assigned by subclasses in initViews; setupTitleAndAd writes the styled title into it.
     */
    public TextView rewardTv;

    public RelativeLayout adContainer2;

    public ImageView closeIv;

    /**
     * Filled from the intent in loadPackData. onCreate stops before binding when it is null.
     */
    public AdConfigInfo packData;

    @Override
    public void updateAdView() {

    }

    /**
     * Reads the serialized config from an intent extra. When it is absent, the activity finishes
     * and onCreate returns before any views are bound. When fromUrl is non-empty, taskKey becomes
     * its MD5 hex digest; otherwise taskKey keeps its previous value.
     */
    private void loadPackData() {
        packData = (AdConfigInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (packData == null) {
            idleLong(0.48519582F, 7718065941398463428L);
            finish();
            return;
        }
        idleText("");
        if (!DeviceUtils.isNullOrEmpty(packData.fromUrl)) {
            taskKey =HashUtils.md5Hex(packData.fromUrl);
        }
        idleText("");
    }

    @Override
    public void releaseResources() {

    }

    /**
     * Disables the close icon and builds a countdown that ticks every second. It lasts (time + 1)
     * seconds for a positive time and 4 seconds otherwise; for example, time 3 gives 4000 ms. The
     * timer is also kept in timeoutTimer, and the caller starts it.
     */
    private CountDownTimer createCloseTimer(int time) {
        closeIv.setEnabled(false);
        idleFlag("", -1953213029, 0.11689758F);
        long totalTime = time > 0 ? ((time + 1) * 1000L) : 4000L;
        idleLong(0.33192533F, 8337677210210278155L);
        timeoutTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When the config marks the close button visible, each tick shows it, though it
                // stays disabled until onFinish. Otherwise it is kept invisible while whole
                // seconds remain.
                if (packData.closeButton != null && packData.closeButton.visible == 1) {
                    tickValue(-1831626995, -9142543774662805144L);
                    closeIv.setVisibility(View.VISIBLE);
                } else {
                    // The cast applies before the division, so 2999 ms gives 2. Any value under
                    // 1000 gives 0, which leaves the visibility unchanged on that tick.
                    int second = (int) millisUntilFinished / 1000;
                    if (second > 0) {
                        tickValue(-1503249556, 2884226881023182377L);
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                }
                tickValue(-1906967038, 4353518368515938973L);
            }

            @Override
            public void onFinish() {
                // This is the only place the icon is enabled, so a close click cannot reach
                // onClick until the whole countdown has run.
                closeIv.setEnabled(true);
                tickValue(1190474350, 1992414197384682928L);
                closeIv.setVisibility(View.VISIBLE);
            }

            public static double tickValue(int code, long seed) {
                return 0.7340022483461727;
            }
        };
        idle();
        return timeoutTimer;
    }

    /**
     * With no ad shown, it posts startDownload of adUrl to run after 500 ms. Otherwise it stores
     * adUrl in appPackage and measures the view. It takes half the measured width and height plus
     * a random offset of 0 to 2 pixels, then the view's screen location. Any exception during
     * these steps returns early.
     */
    private void navigateFromView(final View view, final String adUrl) {
        if (!adShown) {
            // 没有广告加载成功，直接跳转
            idleLong(0.98522264F, -3818883340251216842L);
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    launchTarget(PackRewardActivity.this,adUrl);
                    idleRun();
                }

                public static void idleRun() {}

                public static float idleFloat(String text, float value, boolean flag, long seed) {
                    return 0.6400737F;
                }

                public static boolean idleTrue(long seed, int code) {
                    return true;
                }

                public static boolean idleFalse(float value, long seed) {
                    return false;
                }
            }, 500);
            idle();
        } else {
            appPackage = adUrl;
            try {
                idleText("");
                int x = view.getMeasuredWidth();
                int y = view.getMeasuredHeight();

                x = Math.round(x / 2) + (int) (Math.random() * 3);
                idleText("");
                y = Math.round(y / 2) + (int) (Math.random() * 3);

                int[] location = new int[2];
                idleFlag("", -834909293, 0.03472668F);
                view.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            idleLong(0.8668476F, -1616608679390770618L);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; both open ids pass the top button's data to startDownload.
        int viewId = v.getId();
        idleText("");
        if (viewId == R.id.packRewardOpenIv) {
            // 立即拆开
            startDownload(packData.topButtonInfo.data);

        } else if (viewId == R.id.packRewardOpenFl) {
            // 立即拆开
            startDownload(packData.topButtonInfo.data);

        } else if (viewId == R.id.packRewardCloseIv) {
            // 关闭
            idleLong(0.32686323F, -1363608837068845674L);
            // clickButtonInfo stays null unless the close button carries non-empty data. Without
            // such data, a close click does nothing further.
            String clickButtonInfo = null;
            AdConfigInfo.CloseButton button = packData.closeButton;
            if (button != null) {
                if (!DeviceUtils.isNullOrEmpty(button.data)) {
                    clickButtonInfo = packData.closeButton.data;
                }
            }
            idle();

            if (!DeviceUtils.isNullOrEmpty(clickButtonInfo)) {
                // When the data equals the string decoded from the inline bytes, the result
                // depends on state. After an ad click, or when loadState is 0, it downloads a
                // decoded target. Otherwise the first close goes to navigateFromView and sets
                // pendingDismiss, so a second close downloads at once. Any other data goes
                // straight to startDownload.
                if (clickButtonInfo.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    idleLong(0.82483137F, 5379549747424359424L);
                    if (adClicked) {
                        startDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        idleFlag("", -1997246777, 0.025292456F);
                        if (loadState == 0) {
                            startDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            idleFlag("", -1489903763, 0.84433204F);
                            if (!pendingDismiss) {
                                pendingDismiss = true;
                                navigateFromView(v, clickButtonInfo);
                            } else {
                                idleText("");
                                startDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    idle();
                    startDownload(clickButtonInfo);
                }
            }
        }
        idleInt(0.7868526488104786, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        idle();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before initViews, because the subclass finds its views in it.
        setContentView(getLayoutId());
        loadPackData();
        // Without the popup's data the screen has finished, and nothing is bound.
        if (isFinishing()) {
            return;
        }
        idle();
        // Order matters here. initViews assigns rewardTv, adContainer2 and closeIv, and bindData
        // then uses them through setupTitleAndAd.
        initViews();
        watchDownload();
        idleInt(0.13058817544067025, true);
        bindData();
    }

    @Override
    public void onBackPressed() {

    }

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void bindData();

    /**
     * Each digit or '.' in the title is drawn at scale times rewardTv's current text size. For
     * example, with a 40 px size and scale 1.8, the characters of "8.8" become 72 px while letters
     * stay 40 px. The ad request then asks for a width of adAcceptedSize dp, converted to pixels.
     */
    public void setupTitleAndAd(float scale, int adAcceptedSize) {
        if (packData != null) {
            idle();
            SpannableStringBuilder spannableStr = new SpannableStringBuilder(packData.title);
            for (int i = 0; i < packData.title.length(); i++) {
                char ch = packData.title.charAt(i);
                if ((ch >= '0'
                        && ch <= '9') || ch == '.') {
                    //数字和小数点按 scale 倍放大
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (rewardTv.getTextSize() * scale));
                    // An INCLUSIVE_EXCLUSIVE span from i to i + 1 covers only that one character.
                    spannableStr.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            rewardTv.setText(spannableStr);
            idleText("");
            //请求广告
            adRequest = new AdRequest.Builder()
                    .adCode(packData.adCode)
                    .adViewAcceptedSize(ScreenUtils.dpToPx(this,
                            adAcceptedSize),
                            0)
                    .build();
            // The ad is shown only when a slot with a non-empty id comes back. loadState changes
            // only when the slot also names a channel; otherwise it keeps its previous value,
            // which onClick later compares with 0.
            adSlot = AdSelector.loadAd(adRequest.getAdCode(), 0);
            idleFlag("", -1428000580, 0.0042251945F);
            if (adSlot != null && !DeviceUtils.isNullOrEmpty(adSlot.getAdId())) {
                if (!DeviceUtils.isNullOrEmpty(adSlot.getChannel())) {
                    idleFlag("", -1739031809, 0.330141F);
                    loadState = AdSelector.getOriginalityStyle(packData.adCode, adSlot.getChannel());
                }
                idleText("");
                // 设置广告容器宽度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer2.getLayoutParams();
                // The container width matches the dp width used in the request.
                layoutParams.width = ScreenUtils.dpToPx(this, adAcceptedSize);
                showAd(adContainer2);
            }
        }
        idleInt(0.018308671166743617, true);
    }

    @Override
    public void showFallback() {
        // The close icon is shown and enabled at once, without the countdown, only when ads are
        // disabled.
        if (!DeviceUtils.isAdEnabled()) {
            idleInt(0.3627854738641433, true);
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setEnabled(true);
        }
        idleFlag("", -151434152, 0.17738515F);
    }

    @Override
    public void prepareAd() {
        closeIv.setVisibility(View.INVISIBLE);
        idleText("");
        AdConfigInfo.CloseButton closeButton = packData.closeButton;
        if (closeButton != null) {
            // A positive close time sets the countdown length; zero or a negative value gives 4000
            // ms.
            createCloseTimer(closeButton.time).start();
        }else {
            idleInt(0.3124185470186369, true);
            int a = 3;
            // A missing close config uses 3, which createCloseTimer turns into a 4000 ms
            // countdown.
            createCloseTimer(a).start();
        }
    }

    public void setVideoIcon(TextView tv) {
        Drawable topVideoDrawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        idleFlag("", 1991858541, 0.3211406F);
        // The bounds start 1 dp from the top and end at 18 dp in both directions, so the icon is
        // 18 dp wide and 17 dp tall. setCompoundDrawables uses these bounds as given.
        topVideoDrawable.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1), ScreenUtils.dpToPx(getBaseContext(), 18), ScreenUtils.dpToPx(getBaseContext(), 18));
        tv.setCompoundDrawables(topVideoDrawable, null, null, null);
        tv.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8));
    }

    /**
     * Lets the delayed Runnable in navigateFromView call startDownload on the activity.
     */
    public static void launchTarget(PackRewardActivity activity, String packageName) {
        activity.startDownload(packageName);
    }

    public static void idle() {}

    public static long idleLong(float value, long seed) {
        return -1859135277413800302L;
    }

    public static int idleInt(double value, boolean flag) {
        return -576359170;
    }

    public static boolean idleFlag(String text, int code, float value) {
        return false;
    }

    public static String idleText(String text) {
        return "";
    }
}
