/*
 * Walks the quiz withdraw flow through Robolectric activities against a local server, with WeChat
 * made available by WeChatStart. openWithdrawPage seeds the reward of 4500 on the server, opens
 * the guide with the same amount, checks the shown text and follows the guide's started intent to
 * the withdraw page. Clicking the action starts a WeChat login. The test plays WeChat's answer by
 * building WXEntryActivity from that started intent, then uses Waits.until while the page and the
 * server exchange requests. The tests read and change the server's "withdraw" JSONObject directly,
 * and then check its wechat flag, balance and withdrawals list.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.usercenter.AppViewModel;
import app.wxauth.WXEntryActivity;
import cn.talrolor.promotion.R;
import core.Waits;
import core.WeChatStart;
import server.LocalServer;

/**
 * The quiz withdraw, from the guide the main game screen opens to the receipt: the user logs in with WeChat, the
 * server binds it and pays the reward to WeChat change; a withdrawal past the balance is refused and shows no receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizWithdrawTest {

    private LocalServer server;

    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // Without WeChat installed and the config loaded, clicking the action would not lead to
        // the WeChat login this test answers.
        WeChatStart.start(app, server);
        // No user has logged in yet (the account the app holds lasts as long as its process, here the test run).
        AppViewModel.getInstance().setUserInfo(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theQuizRewardIsWithdrawnToWeChatAfterTheLogin() throws Exception {
        ActivityController<AnswerResultAndWithdrawActivity> page = openWithdrawPage();
        page.get().findViewById(R.id.iv_action).performClick();

        // WeChat answers the login at the app's .wxapi entry.
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals("cn.talrolor.promotion.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // A one-element array lets the lambda keep the intent it pulls; getNextStartedActivity
        // consumes the intent, so it cannot be read again.
        Intent[] receipt = new Intent[1];
        Waits.until(() -> (receipt[0] = shadowOf(page.get()).getNextStartedActivity()) != null);

        JSONObject state = (JSONObject) server.state.get("withdraw");
        assertEquals(1, state.getInt("wechat"));
        // The starting balance is 30000 and the 4500 reward is taken from it. Since 4500 is shown
        // as 0.45, amounts here are in ten-thousandths of a yuan (4500 / 10000 = 0.45).
        assertEquals(30000 - 4500, state.getInt("balance"));
        assertEquals("wechat", state.getJSONArray("withdrawals").getJSONObject(0).getString("to"));
        assertTrue(page.get().isFinishing());
        Activity result = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, receipt[0]).setup().get();
        assertEquals("￥0.45", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aWithdrawalPastTheBalanceIsRefused() throws Exception {
        JSONObject state = (JSONObject) server.state.get("withdraw");
        // 2000 is less than the 4500 reward, so the withdrawal cannot be covered.
        state.put("balance", 2000);
        ActivityController<AnswerResultAndWithdrawActivity> page = openWithdrawPage();
        page.get().findViewById(R.id.iv_action).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The page finishes on refusal as well, so finishing is only the wait condition. The
        // toast, the absence of a started receipt and the unchanged 2000 balance show the refusal.
        Waits.until(() -> page.get().isFinishing());

        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        assertEquals(2000, state.getInt("balance"));
    }

    /** The guide as the main game screen opens it with the server's quiz reward (0.45 yuan), and its way to the withdraw page. */
    private ActivityController<AnswerResultAndWithdrawActivity> openWithdrawPage() throws Exception {
        // The same amount is written to the server and put in the intent, so what the guide shows
        // and what the server pays agree.
        int reward = 4500;
        ((JSONObject) server.state.get("withdraw")).put("npWithdraw", reward);
        Activity guide = Robolectric.buildActivity(QuestionGuideActivity.class,
                new Intent(app, QuestionGuideActivity.class).putExtra("npWithdraw", reward)).setup().get();
        assertEquals("0.45元", ((TextView) guide.findViewById(R.id.tv_money)).getText().toString());
        guide.findViewById(R.id.tv_positive).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        // The guide passes the amount on under the extra "withdraw", not the "npWithdraw" name it
        // was opened with.
        assertEquals(reward, next.getIntExtra("withdraw", 0));
        return Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, next).setup();
    }
}
