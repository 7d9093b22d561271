/*
 * Drives a seven-day newcomer check-in screen built on CheckinActivity. refreshViews binds the two
 * buttons, starts a rotating random bonus banner and draws the buttons from the shared
 * checkinData. A tap, or a five-second auto countdown in full-screen mode, runs a normal or
 * red-packet check-in; the red-packet path plays a video ad first. When the check-in finishes,
 * onCheckinResult shows a reward popup whose "double" action can start a multiplied charge
 * request. The handler, delayedTask, retryCount, paused and pending state come from the superclass
 * and are shared by both button paths, and every exit goes through finish so the lock is released.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ads.AdEvents;

import app.service.AdService;
import app.service.ApiService;
import app.service.ServiceManager;

import app.util3.HttpRequestBuilder;
import app.util3.ScreenUtils;
import app.util3.ToastHelper;

import app.popup.PopupBuilder;
import app.popup.RewardPopupConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

import newcomer.checkin.NewcomerCheckInManager;
import app.checkin.VideoRewardActivity;
import app.checkin.ui.CheckinActivity;

public class CheckInDialog extends CheckinActivity {

    private Button normalButton;
    private ImageButton redPacketButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void refreshViews() {
        // Both buttons must be bound before refreshButtons runs, because the update methods
        // dereference these fields without null checks.
        redPacketButton = findViewById(R.id.btn_red_packet);
        logLong(-250066676662065797L);
        normalButton = findViewById(R.id.btn_normal);
        showRandomBonusText();
        refreshButtons();

    }

    @Override
    public void initDayViews() {
        super.initDayViews();
        TextView tv_check_in_info = findViewById(R.id.tv_check_in_info);
        traceValue(0.8491162836443166, "atuirw", 0.6947938F, -1027663698);
        // The info line is hidden only when the user can check in right now: no countdown is left
        // and at least one claim remains.
        if (checkinData.countdown <= 0 && checkinData.remainingCount > 0) {
            tv_check_in_info.setVisibility(View.GONE);
        } else {
            logTrack(7087526631925742817L, "ujcfg");
            tv_check_in_info.setVisibility(View.VISIBLE);
            if (checkinData.remainingCount <= 0) {
                tv_check_in_info.setText("明日再来吧");
            } else {
                logLong(-5014103653042899795L);
                // Cancel any earlier timer before replacing it, so two timers never write to the
                // same TextView after a repeated refresh.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                traceValue(0.3364437812887341, "qjrebtqxh", 0.7624039F, -459504620);
                // The 300 ms padding keeps the first tick on the whole second. For example,
                // countdown 65 gives 65300 ms, so the first tick shows 65300 / 1000 = 65 seconds,
                // and the next ticks show 64, 63 and so on.
                countDownTimer = new CountDownTimer(300L + checkinData.countdown * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the division, so this is
                        // integer division of the remaining milliseconds and the fraction of a
                        // second is dropped.
                        tv_check_in_info.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // 再次刷新状态
                        checkinData.countdown = 0;
                        noopCheck();
                        refreshButtons(); // 执行刷新状态的逻辑
                    }

                    public static boolean noopCheck() {
                        return false;
                    }

                    public static double noopRatio(float value, boolean flag) {
                        return 0.25005259510529354;
                    }
                }.start();
            }
        }
    }

    private Runnable refreshRunnable;

    private int refreshIntervalSec;

    @Override
    public void setDayReward(int day, int coins) {
        // Day is 1-based, so day 1 maps to dayViews[0]. Day 7 uses the large artwork and day 3 the
        // special artwork.
        View view = dayViews[day - 1];
        logTrack(-8734023219691422232L, "qaxuf");
        TextView tvTitle = view.findViewById(R.id.tv_day_title);
        ImageView iv_day_bg = view.findViewById(R.id.iv_day_bg);
        boolean isBig = day == 7;
        boolean isFive = day == 3;
        // Days 3 and 7 show artwork instead of a coin number, so their coin text is left
        // untouched.
        if (day != 3 && day != 7) {
            logTrack(-3879508141296581567L, "upopdmpp");
            TextView tvcoins = view.findViewById(R.id.tv_day_coin);
            tvcoins.setText(String.valueOf(coins));
        }
        // The current day counts as claimable only while remainingCount is above 0. When the
        // current day has no claims left, it falls through to the "claimed" branch below.
        if (day == checkinData.state && checkinData.remainingCount > 0) {
            // 需要签到的天
            tvTitle.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvTitle.setText("可领" + checkinData.remainingCount + "次");

            LottieAnimationView lottieImage = view.findViewById(R.id.lv_day);
            logEvent("gxfa");

            // The check keeps a repeated refresh from restarting the looping animation from its
            // first frame.
            if (!lottieImage.isAnimating()) {
                lottieImage.setVisibility(View.VISIBLE);
                lottieImage.playAnimation();
                lottieImage.setRepeatCount(LottieDrawable.INFINITE);
            }

            logLong(4445969521385452645L);
            iv_day_bg.setImageResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (isFive ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else if (day > checkinData.state) {
            // 未来的天
            tvTitle.setText(String.format("第%d天", day));
            traceValue(0.35112133005933177, "oils", 0.8268255F, -631993740);
            tvTitle.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            iv_day_bg.setImageResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (isFive ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else {
            // 已经签到的天
            iv_day_bg.setImageResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (isFive ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));

            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
        }
    }


    @Override
    public void refreshState() {
    }

    @Override
    public void onCheckinResult(boolean canDouble, JSONObject result) {
        // The check-in panel is made invisible, not gone, so the popup appears over an empty
        // screen while the layout keeps its size.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        logLong(226796044638406811L);
        int coin = result.optInt("coin");
        if (canDouble) {
            JSONObject multiple = result.optJSONObject("mutiple");
            // When the "mutiple" object is missing, the key defaults to "" and the multiplier to
            // 0, and the popup still opens.
            String key = multiple != null ? multiple.optString("key") : "";
            logEvent("obfqi");
            int times = multiple != null ? multiple.optInt("mutiple") : 0;
            Activity activity = activityRef.get();
            RewardPopupConfig config = new RewardPopupConfig().setTitle("获得奖励").setRewardCount(coin);
            logLong(-4829311199319411485L);
            config = config.setAdCode("checkin_result_feed").setTopText("奖励翻倍")
                    .setRewardText("奖励到账中").setCloseText("收下奖励");
            logLong(-4940837706021417501L);
            config = config.setTime(1).setMultipleCount(times).setTopData("double").setVideo(true);
            logTrack(8903921177510070759L, "xyvvfawxls");
            // The popup hands its chosen action back under getPopupTag(). The key and coin are
            // captured here so that a "double" choice can start the multiplied charge.
            CheckinPopupActivity.startFrom(activity, config.setNoCache(true), getPopupTag(),
                    action -> onDoubleRewardResult(key, coin, action));
            traceValue(0.4505467775779989, "otqnf", 0.7484024F, 408976710);
        } else {
            Activity activity = activityRef.get();
            RewardPopupConfig config = new RewardPopupConfig().setTitle("获得奖励");
            logTrack(-889153182707527443L, "lwewojlruk");
            config = config.setRewardCount(coin).setAdCode("checkin_multiple_feed").setRewardText("奖励到账中")
                    .setCloseText("收下奖励");
            logTrack(6271810582693936744L, "alldgf");
            // With no doubling offered, any popup action just closes the dialog through
            // onRewardDismissed.
            CheckinPopupActivity.startFrom(activity, config.setTime(1).setNoCache(true), getPopupTag(),
                    action -> onRewardDismissed(action));
        }
    }

    // 以下方法只返回固定值，没有其他作用
    public static int logLong(long value) {
        return -127045969;
    }

    public static String logTrack(long value, String tag) { return "hbcbn"; }

    public static String logEvent(String tag) { return "cswkep"; }

    public static float traceValue(double value, String tag, float ratio, int seed) { return 0.36713457F; }

    private void updateRedPacketButton() {
        // Without a red packet the button is hidden and no countdown or click handler is set up.
        if (!checkinData.redPacket) {
            redPacketButton.setVisibility(View.GONE);
            logLong(412770390257965513L);
            return;
        }
        if (checkinData.canCheckIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            traceValue(0.9146069585869557, "hbbdohc", 0.21856195F, -1710210627);
            animScaleIn(redPacketButton);
            if (checkinData.fullScreen) {

                // Auto countdown: the task runs at once and then every 1000 ms. Each run takes one
                // off retryCount, so check-in fires on the sixth run, about 5 s after posting, or
                // earlier once adShown is true.
                retryCount = 5;

                // 重复执行的任务
                delayedTask = () -> {
                    tickRedPacketCountdown();
                };

                handler.post(delayedTask);
            }
        } else {
            logTrack(3203551681627377567L, "ekt");
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is attached in both states. In the "more" state,
        // handleRedPacketCheckIn sees that check-in is closed, reports the click and finishes.
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);

        redPacketButton.setVisibility(View.VISIBLE);
    }
    private void tickRedPacketCountdown() {
        // retryCount and delayedTask are shared with the normal-button countdown. Only one of them
        // is ever started, because the normal countdown runs only when there is no red packet.
        if (retryCount <= 0 || adShown) {
            handleRedPacketCheckIn(true);
        } else {
            logEvent("dusvwlu");
            retryCount--;
            handler.postDelayed(delayedTask, 1000); // 每1秒执行一次
        }

    }

    private void updateNormalButton() {
        // Hidden when check-in is unavailable, or when a red packet exists but check-in is closed;
        // in that second case the red button alone offers "more coins".
        if (!checkinData.available || checkinData.redPacket && !checkinData.canCheckIn()) {
            normalButton.setVisibility(View.GONE);
            logTrack(-2435035298839179415L, "kuxchomm");
            return;
        }
        // Beside a red packet, the normal button becomes a plain text link with no background,
        // naming the coin amount when coins is positive.
        if (checkinData.redPacket) {
            traceValue(0.986894463981939, "dghq", 0.28357792F, 1440094429);
            normalButton.setBackground(null);
            if (checkinData.coins > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkinData.coins));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            logLong(-230851085028191616L);
            if (checkinData.canCheckIn()) {
                animScaleIn(normalButton);
                logEvent("nvsor");
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinData.fullScreen) {

                    retryCount = 5;

                    // 重复执行的任务
                    delayedTask = () -> {
                        tickNormalCountdown();
                    };

                    handler.post(delayedTask);
                }
            } else {

                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            // The image background carries the label, so the text is cleared.
            normalButton.setText(null);
        }
        logTrack(-6939513381561629228L, "fggp");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The margin is 2 dp when it sits under the red-packet button and 18 dp when it stands
        // alone.
        params.topMargin = ScreenUtils.dpToPx(CheckInDialog.this, checkinData.redPacket ? 2.0F : 18.0F);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        logLong(-4329786645946530573L);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }
    private void tickNormalCountdown() {
        if (retryCount <= 0 || adShown) {
            handleNormalCheckIn(true);
        } else {
            logTrack(8098603091952617564L, "ikxr");
            retryCount--;
            handler.postDelayed(delayedTask, 1000); // 每1秒执行一次
        }

    }



    private void showRandomBonusText() {
        Random random = new Random();
        logTrack(29342151444966157L, "kqir");
        String randomString = "";
        // Six random lowercase letters: Math.random() * 26 gives 0 to just under 26, which is
        // added to 'a'.
        for (int i = 0; i < 6; i++) {
            randomString += (char) (Math.random() * 26 + 'a');
        }

        // nextInt(899) + 100 gives 100 to 998, always three digits. The span offset below depends
        // on that fixed width.
        int num = random.nextInt(999 - 100) + 100;
        traceValue(0.8011850903512892, "caavx", 0.13312656F, 2011002230);

        String amount;
        int randomV = random.nextInt(100);
        logTrack(-1642941066104294791L, "mwglvxrm");
        // randomV is an integer from 0 to 99, so the fractional bounds act as whole numbers. The
        // amounts get 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values, in order.
        if (randomV <= 15) {
            amount = "6";
        } else if (randomV <= 23.75) {
            amount = "5.25";
        } else if (randomV <= 32.5) {
            traceValue(0.18164128222937936, "emwaolfyme", 0.86406183F, 1032721879);
            amount = "4.12";
        } else if (randomV <= 41.25) {
            amount = "3.88";
        } else if (randomV <= 61.25) {
            logTrack(3453154246719037757L, "qtejasdj");
            amount = "2.16";
        } else if (randomV <= 70) {
            amount = "2.24";
        } else if (randomV <= 80) {
            logEvent("xwnggchw");
            amount = "1.88";
        } else {
            amount = "1";
        }
        String result = "趣友" + randomString + num + " 获得" + amount + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(result);
        logEvent("jlettswgl");
        // Offset 14 is where the amount starts: "趣友" is 2 characters, the letters 6, the number 3
        // and " 获得" 3, so 2 + 6 + 3 + 3 = 14. Only the amount is colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextById(R.id.broastTv, spannableString);
        // nextInt(4) + 2 picks a 2 to 5 second delay before the banner rebuilds itself.
        refreshIntervalSec = random.nextInt(6 - 2) + 2;
        traceValue(0.29655518754792776, "tjwhhcd", 0.3555529F, 895273578);
        // Removing the previous runnable keeps only one self-rescheduling chain alive when this is
        // called again from refreshViews.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        refreshRunnable = () -> showRandomBonusText();
        handler.postDelayed(refreshRunnable, refreshIntervalSec * 1000);
        logEvent("brqovoysv");
    }

    
    /**
     * Sends the doubling key to Charge/MultipleDo and shows the credited amount in a popup. Every
     * outcome ends in finish: dismissing the popup, a zero coin count, or an error.
     */
    private void requestMultipleCharge(String key, String adCode) {

        HttpRequestBuilder builder = HttpRequestBuilder.postTo(ServiceManager.getThirdPartyService().getBaseUrl(), "Charge/MultipleDo");
        logTrack(-283799977473258789L, "eqbgyl");
        builder.putParam("code", key)
                .send(new ApiService.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject t) {
                        int coin = 0;
                        if (t != null) {
                            coin = t.optInt("coin");
                        }
                        noopWeight(false, "hmio", 0.800313497879052);
                        // A null response body or a non-positive coin count is treated as failure:
                        // a toast, then the dialog closes.
                        if (coin > 0) {
                            String coinStr;
                            String unit;
                            // Amounts above 10000 are shown in yuan at 10000 coins per yuan, so
                            // 25000 gives "2.5" 元. Exactly 10000 stays "10000" 金币.
                            if (coin > 10000) {
                                coinStr = String.format(Locale.getDefault(), "%.1f", coin / 10000.0f);
                                unit = "元";
                            } else {
                                noopScale(0.595990442965193);
                                coinStr = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }

                            Activity activity = activityRef.get();
                            noopStamp(0.9188338836355254, 0.19411874F, 3175236057141355857L, "sxi");
                            noopFlag(0.278664732458622);
                            noopWeight(true, "mdcyqll", 0.8285483703264811);

                            CheckinPopupActivity.startFrom(activity,
                                    new RewardPopupConfig()
                                            .setTitle("获得奖励")
                                            .setRewardCountText(coinStr)
                                            .setRewardUnit(unit)
                                            .setAdCode(adCode)
                                            .setRewardText("奖励到账中")
                                            .setCloseText("收下奖励")
                                            .setTime(1)
                                            .setNoCache(true),
                                    CheckInDialog.this.getPopupTag(), result -> {
                                        onCoinDismissed(result);
                                    });
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                        noopWeight(false, "ejclmx", 0.906158044389961);
                    }

                    private void onCoinDismissed(String adCode) {
                        finish();
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastHelper.showToast(errMsg);
                        noopFlag(0.22784723383674022);
                        finish();
                    }

                    public static float noopScale(double value) {
                        return 0.8780128F;
                    }

                    public static long noopStamp(double value, float ratio, long stamp, String tag) {
                        return -8183836290331634959L;
                    }

                    public static float noopWeight(boolean flag, String tag, double value) {
                        return 0.98876655F;
                    }

                    public static boolean noopFlag(double value) {
                        return false;
                    }
                });
        traceValue(0.2367632908046048, "xjjfdijtgg", 0.26921272F, -795002031);
    }

    private void onMultipleCheckIn(final String key) {

        // In multiple mode no video is required. The feed is only preloaded, unless the rule turns
        // that off, and the charge is requested directly.
        if (checkinData.isMultiple()) {
            logEvent("mcvern");
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(key, "checkin_multiple_feed");
        } else {
            logEvent("rtvmckraf");
            boolean fullscreen = checkinData.isFullScreen();
            final String adCode = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdService adService = ServiceManager.getAdService();
            // The ad popup can be closed by the user only in full-screen mode. On success the
            // charge is made with the multiple-feed ad code, whichever video code was used.
            PopupBuilder popup = new PopupBuilder(activityRef.get()).setCloseable(fullscreen);
            logEvent("egcl");
            adService.showPopupAd(popup.setPrimaryText(adCode), new AdEvents.AdCloseListener() {
                @Override
                public void onResponse(boolean success, String nextAdCode) {
                    if (success) {
                        noopLong("dynftfd", 0.42720701801802763, 1401431791);
                        CheckInDialog.this.requestMultipleCharge(key, "checkin_multiple_feed");
                    } else {
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }

                public static long noopLong(String tag, double value, int seed) { return -5544731948411741420L; }

                @Override
                public void onVideoShow(String adCode) {
                    // While the video plays, the feed for the follow-up reward popup is prepared.
                    ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
                }

            });
        }

        logEvent("vbrbhjomvc");
    }

    private void checkInPacket() {
        // In multiple mode the check-in is sent directly, with no video or VideoRewardActivity.
        if (checkinData.isMultiple()) {
            logEvent("rpnab");
            if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinMultipleFeed) {
                ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
            }
            doCheckin(false, false, null);
        } else {
            logEvent("snjrk");
            boolean fullscreen = checkinData.isFullScreen();
            final String adCode = fullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (fullscreen) {
                ServiceManager.getVideoService().showFullscreenVideo(activityRef.get(), adCode);
            } else {
                ServiceManager.getVideoService().showRewardVideo(activityRef.get(), adCode);
            }
            // The reward popup is requested 2000 ms after the video starts. The
            // VideoRewardActivity below is started right away, before that request.
            handler.postDelayed(() -> {
                requestAdReward(fullscreen, adCode);
            }, 2000);
            String maxStr;
            logTrack(-2491064311083028737L, "uheywlj");
            // checkinData.state is the 1-based current day. Day 4 shows a 5 yuan cap and day 7 a 15 yuan
            // cap. Other days show that day's coins from dayRewards[state - 1], or 1 yuan when that
            // value is 0.
            switch (checkinData.state) {
                case 4:
                    logEvent("egoyhct");
                    maxStr = "最高5元";
                    break;
                case 7:
                    logLong(-2082427568306451092L);
                    maxStr = "最高15元";
                    break;
                default:
                    // dayRewards is indexed by state - 1, so state must be at least 1. It relies
                    // on checkinData.state being 1 to 7.
                    int maxGold = checkinData.dayRewards.get(checkinData.state - 1);
                    maxStr = maxGold > 0 ? String.format("最高%d金币", maxGold) : "最高1元";
                    break;
            }
            logLong(-712485149538465101L);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", maxStr);
            startActivity(intent);
        }
    }

    private void requestAdReward(boolean fullscreen, final String adCode) {
        AdService adService = ServiceManager.getAdService();
        PopupBuilder popup = new PopupBuilder(activityRef.get());
        logEvent("ainpeqjsor");
        // The popup ad is made invisible. On success the check-in is sent with the next ad code
        // from the ad service, and on failure the dialog just closes.
        adService.showPopupAd(popup.setCloseable(fullscreen).setPrimaryText(adCode).setVisible(false), new AdEvents.AdCloseListener() {
            @Override
            public void onResponse(boolean success, String nextAdCode) {
                if (success) {
                    noopLabel(-649923321, "hrveshkxm", true);
                    CheckInDialog.this.doCheckin(false, false, nextAdCode);
                } else {
                    finish();
                }
                noopFloat(false);
            }

            @Override
            public void onVideoShow(String adCode1) {
                ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_multiple_feed");
                noopFloat(false);
            }

            public static String noopText(String a, int b, long c, boolean d) { return "mxdefm"; }

            public static String noopLabel(int a, String b, boolean c) { return "eqtjepgfjf"; }

            public static float noopFloat(boolean a) { return 0.93134683F; }

            public static int noopInt(String a, int b, float c) { return 1486285951; }

        });
    }


    private void onRewardDismissed(String adCode) {
        finish();
    }

    private void onDoubleRewardResult(String key, int coin, String adCode) {

        // Only the "double" action from the result popup starts the multiplied charge and reports
        // the doubling click; any other action closes the dialog.
        if ("double".equals(adCode)) {
            logLong(5411925538592566166L);
            onMultipleCheckIn(key);
            reportCheckin(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        logLong(3913160297501769342L);
    }


    // 暂停期间被推迟的签到操作，在恢复后继续执行
    @Override
    public void onResume() {
        super.onResume();
        logEvent("vvmfmwof");
        // This requires paused to be false after super.onResume. pending is set only when a
        // timeout arrived while paused, so manual clicks made while paused are not replayed.
        if (!paused && pending) {
            if (checkinData.redPacket) {
                handleRedPacketCheckIn(true);
            } else {
                logLong(-2801091491216188027L);
                handleNormalCheckIn(true);
            }
        }
    }

    @Override
    public void finish() {
        // Releasing the lock here covers every exit path, since all failure and dismissal branches
        // in this class go through finish.
        releaseLock();
        logTrack(6919428821926422868L, "fpbf");
        super.finish();
    }

    private void onNormalClick() {
        handleNormalCheckIn(false);
    }

    private void onRedPacketClick() {
        handleRedPacketCheckIn(false);
    }

    private void handleNormalCheckIn(boolean isTimeout) {
        // While paused, only a timeout is remembered in pending for onResume; a click is dropped.
        if (paused) {
            logTrack(-9025749800234971534L, "vnesqqendi");
            if (isTimeout) {
                pending = true;
            }
        } else {
            pending = false;
            // Cancelling the countdown keeps a tick from firing a second check-in after this one
            // has started.
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            logLong(2037862120241399016L);
            if (checkinData.canCheckIn()) {
                logTrack(896060166118004942L, "bpogfkd");

                // The result feed is preloaded only when the rule's ignoreCheckinResultFeed flag is
                // off.
                if (!NewcomerCheckInManager.getInstance().getRule().ignoreCheckinResultFeed) {
                    ServiceManager.getVideoService().showFeed(activityRef.get(), "checkin_result_feed");
                }

                // The report label tells an automatic timeout from a real tap.
                reportCheckin(0, isTimeout ? "普通签到超时点击" : "普通签到点击");

                logTrack(-1871367279435893575L, "hjntlga");
                requestCheckin();
            } else {
                // When check-in is closed, the button acts as a close button.
                finish();
            }
        }
    }

    private void handleRedPacketCheckIn(boolean isTimeout) {
        if (paused) {
            logEvent("eoyry");
            if (isTimeout) {
                pending = true;
            }
        } else {
            pending = false;
            traceValue(0.4125179924568505, "xwgj", 0.18001002F, -407391398);
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            if (checkinData.canCheckIn()) {
                reportCheckin(0, "红包签到点击");
                traceValue(0.5534335973958673, "tts", 0.36671513F, -249671616);

                // Red-packet check-in goes through the throttle, which is keyed "doCheckInPacket"
                // with a 2000 ms window, because it starts a video and a new activity.
                throttleCheckInPacket();
            } else {
                reportCheckin(0, "赚取更多金币点击");
                finish();
            }
        }
    }


    private void throttleCheckInPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> checkInPacket(), 2000);
        logTrack(-7525057047655110467L, "bwpurlb");
    }

    private void refreshButtons() {
        // The red-packet button is updated first. Both methods may start the shared countdown, but
        // the flags allow at most one of them to do so.
        updateRedPacketButton();
        traceValue(0.24342625970701248, "wgfl", 0.68191147F, 2008445990);
        updateNormalButton();
    }

    private void animScaleIn(View viewRoot) {
        if (viewRoot == null)
            return;
        logLong(-3127203464232613806L);
        // Scales from 1.0 to 1.1 around the view's center. REVERSE with INFINITE repeats makes it
        // pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);// 动画时间
        scaleAnimation.setFillAfter(true); // 保持动画结束时的状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);// 无限次来回放大动画
        scaleAnimation.setRepeatCount(Animation.INFINITE);// 无限次来回放大动画

        logTrack(8129396123801927810L, "hgk");
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500); // 500ms 渐变
        alphaAnimation.setRepeatCount(1); // 重复一次
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        logTrack(2250898172138458155L, "jknraludtu");
        // This overrides the repeat count of 1 set above, so the fade from 1.0 to 0.9 pulses for
        // as long as the scale does.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);


        // true makes both animations share the set's interpolator.
        AnimationSet animations = new AnimationSet(true);
        traceValue(0.46134650066389615, "yhvxr", 0.197025F, 554592329);
        animations.addAnimation(scaleAnimation);
        animations.addAnimation(alphaAnimation);

        // Clearing first keeps repeated refreshes from stacking animation sets on the same button.
        viewRoot.clearAnimation();

        logTrack(8022133987009759390L, "uxguyl");
        viewRoot.startAnimation(animations);
    }

    /** The key under which a reward popup of this dialog hands its result back. */
    public String getPopupTag() {
        // The simple class name is used, so a subclass gets its own tag rather than
        // "CheckInDialog".
        return getClass().getSimpleName();
    }

    public static void launch(Activity activity, boolean isLatestData) {
        // active comes from the superclass. While it is true, further launch calls do nothing, so
        // at most one dialog is opened from here at a time.
        if (active) {
            return;
        }
        traceValue(0.4283412115153997, "abvdmdsbn", 0.32279003F, -1967858356);
        Intent intent = new Intent(activity, CheckInDialog.class);
        // isLatestData is passed through as an extra for the activity to read when it starts.
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        traceValue(0.361154758811957, "mygbigk", 0.37472004F, 125189652);
    }
}
