/*
 * Shows a reward result dialog described by a JSON model passed as an intent extra. start only
 * launches it; startWithFrom also registers a listener under a "from" key. initData parses the
 * model and bindViews fills the title, the reward line, the close icon and the main button,
 * including a per-second countdown when no top button is configured. Each exit route ends in
 * reportAndFinish, which hands that route's data to the listener registered under the same key and
 * closes the dialog. The back key does nothing, so only the on-screen controls close it.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.module.base.ui.activity.BaseActivity2;
import ads.view.FeedAdView;

import org.json.JSONObject;

import ad.nativebind.AdMessageListener;
import ad.nativebind.RewardPopupConfig;

import callback.RewardCallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    /**
     * The close settings below come from topCloseButton or closeButton in the model; countdown is
     * in seconds.
     */
    private boolean closeVisible;
    private int countdown = 3;
    private String buttonText = "";
    private String subText;
    private String actionData;

    private org.json.JSONObject model;

    public static void start(Activity activity, RewardPopupConfig config) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        // initData parses this extra with JSONObject, so config.toString() has to yield JSON text.
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }

    public static void startWithFrom(Activity activity, RewardPopupConfig config, String from, AdMessageListener listener) {
        // The listener is stored under from before launch, so reportAndFinish can find it under
        // the same key.
        RewardCallbackRegistry.register(from, listener);

        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", from);

        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Malformed JSON leaves model null, and the activity then closes instead of binding
            // views.
            model = new org.json.JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        if (model != null) {
            bindViews();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallowing the back key, together with the empty onBackPressed, means only the
            // dialog's own controls can close it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void bindViews() {
        final View uiClose = findViewById(R.id.iv_close);
        final LinearLayout uiBtnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        final TextView tvBtnPositive = (TextView) findViewById(R.id.tv_positive_text);

        setTextById(R.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton takes precedence over closeButton. With neither, the close icon starts
        // hidden, countdown stays 3, the button text stays empty, and the sub text and action data stay null.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // The icon counts as visible only when "visible" is exactly 1; a missing value reads
            // as 0.
            closeVisible = closeButton.optInt("visible") == 1;

            buttonText = closeButton.optString("text");
            subText = closeButton.optString("text2");
            actionData = closeButton.optString("data");
        }
        uiClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(uiClose, () -> onCloseClick());

        final boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped, and a "+" is added when missing; e.g. count "1 000" with unit "金币"
        // shows "+1000金币", with the unit at 20 dp.
        final String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            final String rewardUnit = model.optString("rewardUnit");

            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                sb.append("+");
            }
            sb.append(rewardCount);
            sb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, sb);
        } else {
            final String desc = model.optString("desc", "");
            setTextById(R.id.tv_reward, desc);
        }

        final JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            // A missing multipleCount reads as 0 and shows "X0倍".
            final int multipleCount = topButtonInfo.optInt("multipleCount");
            final boolean isVideo = topButtonInfo.optInt("isVideo") == 1;

            final View videoIcon = findViewById(R.id.iv_video);
            videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

            tvBtnPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            uiBtnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // With a top button, a hidden close icon appears after countdown seconds, e.g. time 3
            // gives 3000 ms.
            if (!closeVisible && countdown > 0) {
                // countdown is in seconds
                handler.postDelayed(() -> uiClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(uiBtnPositive, () -> onTopButtonClick(topButtonInfo));
        } else {
            // Without a top button, the main button counts down once per second. With countdown 3
            // it shows "text (3s)", then "(2s)" and "(1s)" on a dark background. At 0 it reveals
            // the close icon, switches to subText and only then becomes clickable, passing
            // actionData on.
            tvBtnPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvBtnPositive.setText(String.format("%s (%ds)", buttonText, countdown));
                        uiBtnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Reposts this same runnable; countdown was already decremented, so each
                        // tick shows one second less.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        uiClose.setVisibility(View.VISIBLE);
                        tvBtnPositive.setText(subText);
                        uiBtnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(uiBtnPositive, new Runnable() {
                            @Override
                            public void run() {
                                finishWithAction();
                            }

                            private void finishWithAction() {
                                reportAndFinish(actionData);
                            }
                        });
                    }
                }
            });
        }

        FeedAdView ad = (FeedAdView) findViewById(R.id.view_feed);
        // The feed is cached unless noCache is non-zero; a missing noCache counts as 0.
        ad.setAdCodeCached(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    private void onTopButtonClick(JSONObject topButtonInfo) {
        final String data = topButtonInfo.optString("data");
        reportAndFinish(data);
    }

    private void onCloseClick() {
        // Closing reports an empty payload, unlike the main buttons, which pass their configured
        // data.
        reportAndFinish("");
    }

    private void reportAndFinish(String data) {
        // With no "from" extra nothing is dispatched, which is what a plain start launch gives;
        // the dialog still closes.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            RewardCallbackRegistry.dispatch(from, data);
        }

        finish();
    }
}
