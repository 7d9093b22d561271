/*
 * Shows a check-in prize screen and turns a finished rewarded video into a server check-in.
 * onCreate builds the headline from the loaded reward config and preloads the video slot. It then
 * waits for a tap on the open button, or fires automatically after 1.5 s. Both routes go through a
 * 2 s throttle into loadRewardAd. A finished video triggers requestCheckin, which posts the
 * check-in, reports the coin count and opens a reward popup that uses the feed slot preloaded
 * while the video played. The activity finishes once the request completes, or at once if the
 * video was not finished.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.nativebind.AdConfigBuilder;
import ad.nativebind.AdUtils;
import ad.nativebind.RewardPopupConfig;
import ad.nativebind.VideoAdListener;
import ads.qfq.loader.AdLoaderManager;
import app.analytics.SdkFacade;
import app.usercenter.ApiConfig;
import app.usercenter.AppViewModel;
import app.util.AdCacheUtil;
import app.util.StatusBarUtils;
import app.support.ToastUtils2;
import app.base.api.model.RewardConfig;
import app.base.core.net.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

public class CheckinActivity extends AppCompatActivity {

    /**
     * One handler carries the delayed auto-open; loadRewardAd and onDestroy clear it, so the
     * auto-open cannot start a second load after a tap or run after destruction.
     */
    private Handler handler = new Handler();
    /**
     * Starting at -2000 makes now minus this at least 2000 on the first call, because
     * elapsedRealtime is never negative, so the first open always passes the throttle.
     */
    private long lastOpenTime = -2000L;

    /**
     * Static flag shared by all instances: set true in onCreate and false once the video ad
     * reports its response.
     */
    public static boolean isShowing;

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //修改状态栏透明
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isShowing = true;

        // 签到金币范围区间
        RewardConfig config = AppViewModel.getInstance().getRewardConfig().getValue();
        // Without a loaded reward config there is nothing to show, so the screen closes before any
        // view or ad work.
        if (config == null) {
            finish();
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        int keepDays = config.getCheckinKeepDays();
        // start and end bound the enlarged amount after the two-character prefix: "最高5元" enlarges
        // index 2 only ("5"), and for "最高15元" end becomes 4 to cover "15".
        int start = 2;
        int end = 3;
        if (keepDays == 4) {
            sb.append("最高5元");
        } else if (keepDays == 7) {
            sb.append("最高15元");
            end = 4;
        } else if (config.getCheckinCoinList() != null
                && config.getCheckinCoinList().size() == 7) {
            try {
                String coin = config.getCheckinCoinList().get(keepDays).toString();
                sb.append("最高" + coin + "金币");
                end = coin.length() + start;
            } catch (Exception e) {
                // fall back to the default text and span end
                sb.append("最高1元");
            }

        } else {
            sb.append("最高1元");
        }

        // Scales the amount to 1.8 times the base text size.
        sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final TextView tvContent = ((TextView) findViewById(R.id.tv_content));
        tvContent.setText(sb);

        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        // Auto-opens the ad after 1.5 s if the user has not tapped first.
        handler.postDelayed(this::onOpenThrottled, 1500);

        // Warms the same slot that loadRewardAd requests, so the video can show sooner.
        if (!AdCacheUtil.isVideoCached(this,"checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this,"checkin_RP_reward");
        }
    }

    /**
     * Drops any call within 2000 ms of the last accepted one; for example, accepted at 10000 ms, a
     * call at 11500 is ignored and one at 12000 goes through.
     */
    private void onOpenThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastOpenTime < 2000L) {
            return;
        }
        lastOpenTime = now;
        loadRewardAd();
    }

    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadRewardAd() {
        // Cancels the pending auto-open so it cannot trigger a second ad load.
        handler.removeCallbacksAndMessages(null);

        AdLoaderManager.loadRewardedVideo(this, new AdConfigBuilder()
                .setSlotId("checkin_RP_reward")
                .setAutoCache(false), new VideoAdListener() {
            @Override
            public void onVideoShow() {
                // 预请求feed广告
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this,"checkin_multiple_feed")) {
                    AdCacheUtil.preloadFeed(CheckinActivity.this,"checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtils.registerCallback(this);

            }

            @Override
            public void onResponse(boolean isVideoFinish, String data) {
                // Only a fully watched video checks in, passing the ad's data as the adcode.
                // Otherwise the screen closes, and isShowing is cleared in both cases.
                if (isVideoFinish) {
                    requestCheckin(data);
                } else {
                    finish();
                }
                isShowing = false;
            }
        });
    }

    private void requestCheckin(String adcode) {
        // checkinType is always 1; the ad fields are added only when adcode is non-empty, and
        // TextUtils.isEmpty also covers null.
        HttpRequest request = HttpRequest.forPost(ApiConfig.getBaseUrl(), "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {
            request.putParam("adcode", adcode);
            request.putParam("adtype", 4);
            request.putParam("tadc", SdkFacade.getVideoLoadCount(4));
        }

        request.execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    // optInt yields 0 when "coin" is absent, and reportCheckin then leaves the
                    // coin parameter out.
                    int coin = json.optInt("coin");
                    reportCheckin(coin, "签到成功");
                    RewardPopupConfig config = new RewardPopupConfig()
                            .setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", AppViewModel.getInstance().getCoins(), AppViewModel.getInstance().getCashValue()))
                            .setVisible(true).setNoCache(true);
                    AdLoaderManager.loadPopWindow(CheckinActivity.this, "", config, null);
                } else {
                    ToastUtils2.showCharSequenceToast(CheckinActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils2.showCharSequenceToast(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                // The screen closes here whenever the request reports it has finished, after a
                // success popup or a failure toast.
                CheckinActivity.this.finish();
            }
        });
    }

    /**
     * Sends a "checkinWindows" event, omitting the coin count when it is 0 and the description
     * when it is empty.
     */
    private void reportCheckin(int coin, String description) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!TextUtils.isEmpty(description)) {
            statistics.params("checkin_event", description);
        }
        statistics.send();
    }
}
