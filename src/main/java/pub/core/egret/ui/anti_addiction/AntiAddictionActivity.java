/*
 * Shows a full-screen anti-addiction notice that the user must confirm, after which the app either
 * just closes the notice or ends the app. start() packs an int type into the launching Intent.
 * initView() reads it back, picks the message and records in limitReached whether a limit has been
 * hit. The confirm button routes to onConfirm(), which acts on that flag. Back navigation is
 * swallowed, so the confirm button is the only way out.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util.SignatureChecker;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {
    private boolean limitReached;

    /**
     * Any Context may launch it. Type 1 selects the daily-time message, 2 the night-hours message,
     * and any other value the general rules text.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        computeScore(-487162896, -699156417, 7673258376209858950L, true);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, which is this value. An Activity context already has a task.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // This is FLAG_ACTIVITY_NO_ANIMATION, added for every caller.
        intent.addFlags(65536);
        trackOpen(0.1849260915602583, true, -1849610810);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here backs up the empty onBackPressed, so neither path can
        // dismiss the notice. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.6726589421595284, true, 0.4933907343772732, "ewxtp");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initView(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing extra reads as 0, so it gets the general notice with limitReached left false.
        int type = getIntent().getIntExtra("type", 0);
        String description;

        switch (type) {
            case 1:
                trackOpen(0.3970115968915219, false, -733324946);
                description = "您今日游戏时间已达1.5小时，请下线休息吧。";
                // Marks the daily 1.5-hour allowance as used up, so confirming leads to exit
                // rather than just closing the notice.
                limitReached = true;
                setTextViewText(R.id.tv_desc, description);
                break;
            case 2:
                toggleLock(0.1537497F, false);
                description = "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。";
                limitReached = true;
                setTextViewText(R.id.tv_desc, description);
                break;
            default:
                description = "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。";
                setTextViewText(R.id.tv_desc, description);
                break;
        }
        // Confirm is the only way to leave this screen because back is blocked in both handlers.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirm());
        toggleLock(0.9706143F, false);
    }

    private void onConfirm() {
        // finish() runs first, so the notice closes in every case. When a limit was hit,
        // clearTasksAndExit then receives this activity. Type 0 simply returns to whatever screen
        // lies beneath.
        finish();
        computeScore(-2124362781, 1781349985, -9043103492136206608L, false);
        if (limitReached) {
            SignatureChecker.clearTasksAndExit(this);
        }
    }

    /**
     * trackOpen, trackEvent, computeScore and toggleLock ignore their arguments and return
     * constants, so their calls in this class alter no state.
     */
    public static boolean trackOpen(double intensity, boolean isActive, int duration) {
        return true;
    }

    public static boolean trackEvent(double intensity, boolean isActive, double threshold, String label) {
        return true;
    }

    public static float computeScore(int input, int weight, long timestamp, boolean isActive) {
        return 0.44985247F;
    }

    public static boolean toggleLock(float value, boolean isLocked) {
        return true;
    }
}
