/*
 * Walks every activity the manifest declares, opens each with a bare Intent and collects those
 * that finished during setup, showed an empty content view or threw. Two sets exclude screens:
 * OPENED_ELSEWHERE for those other tests start with the extras they need, and SKIPPED for those
 * that cannot stand alone. Failures are gathered rather than thrown at once, so one run reports
 * every broken screen. A count of opened screens keeps a scan that filtered out everything from
 * passing silently.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every screen the manifest declares that needs no extras and that no other test opens starts by an Intent without
 * extras, stays open and shows its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opened by another test, with the extras or state it needs. */
    private static final Set<String> OPENED_ELSEWHERE = new HashSet<>(Arrays.asList(
            // StartTest
            "cn.talrolor.promotion.function.egret.MainEgretGameActivity",
            "app.base.activity.PortraitActivity",
            "app.base.activity.PrivacyActivity",
            // PopupsTest
            "ad.rewardpopup.AnnouncementActivity",
            "ad.rewardpopup.PopAdActivity",
            "ad.rewardpopup.RewardPopWindowActivity",
            // AdLoadersTest
            "app.renbezo.core.module.ui.dialog.AdDisplayActivity",
            // CheckinFlowsTest
            "app.checkin.NewcomerRewardActivity",
            "app.checkin.dialog.CheckInDialog",
            "app.checkin.dialog.CheckinPopupActivity",
            "app.checkin.dialog.NewcomerRewardResultActivity",
            "app.checkin.result.CheckinResultActivity",
            "app.checkin.result.CheckinResultDialog",
            "app.checkin.result.NewcomerRewardDialog",
            "com.app.newcomer.page.AlternateCheckInDialog",
            // MoneyBoxTest, AntiAddictionTest, ShareBoardTest
            "pub.core.egret.moneybox.MoneyBoxActivity",
            "pub.core.egret.ui.anti_addiction.AntiAddictionActivity",
            "pub.core.egret.ui.anti_addiction.RealNameAuthActivity",
            "pub.core.egret.share.ShareBoardActivityV2",
            // QuizWithdrawTest, DayWithdrawTest
            "cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity",
            "cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity",
            "cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity",
            "app.wxauth.WXEntryActivity",
            "plib.core.day.withdraw.ali.ui.DayWithdrawDialog",
            "plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog",
            "plib.core.day.withdraw.ali.ui.DayWithdrawResultDialog",
            // UserCentreTest
            "app.main.module.ui.user.UserSettingActivity"));

    /** Not opened here, by design. */
    private static final Set<String> SKIPPED = new HashSet<>(Arrays.asList(
            // Closes the process (System.exit): never created in a test.
            "app.client.core.ui.risk.RiskPopupActivity",
            // The web screens close at once without the page's URL extra (under a hidden name).
            "ad.rewardpopup.BrowserActivity",
            "ad.rewardpopup.WebBrowserActivity",
            "app.main.module.ui.webview.activity.WebViewActivity",
            "app.webview.WebViewActivity",
            "app.webview.PolicyDeleteActivity",
            "pub.core.egret.ui.web.MyWebViewActivity",
            // The ad pop-ups close at once without the ad they show (extras under hidden names).
            "app.sdk.core.ad.rewardpopup.dialog.InterstitialAdActivity",
            "ad.rewardpopup.PageAdActivity",
            "app.renbezo.core.module.ui.dialog.RewardDialogActivity",
            "app.reward.pack.PackPopActivity",
            "app.reward.pack.PackPopTwoActivity",
            // The reward pop-up needs its model extra ("ext_popwindow_model").
            "app.reward.dialog.RewardResultActivity",
            // The check-in packet closes at once without the server's reward config.
            "app.checkin.CheckinActivity",
            // The coin animation closes the screen when its turn ends (here already by the end of setup).
            "app.checkin.VideoRewardActivity",
            // No layout of their own: the permission page only asks for the permissions, the makers' push screen
            // shows nothing.
            "base.framework.module.permission.kcrmwnc9",
            "cn.talrolor.promotion.message.mfr.MfrMessageActivity",
            // utilcode's own screen, which runs the request its caller hands it.
            "com.blankj.utilcode.util.UtilsTransActivity4MainProcess"));

    @Test
    public void everyOtherScreenOpensAndShowsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES is what fills the activities array of the package info; without that flag
        // the array is null.
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : declared) {
            // Filler screens have their own test; an alias opens its target.
            if (info.name.startsWith("junk") || info.targetActivity != null
                    || OPENED_ELSEWHERE.contains(info.name) || SKIPPED.contains(info.name)) {
                // Skipped screens are neither built nor counted in opened.
                continue;
            }
            // Loaded by its manifest name; a missing class throws a checked exception that the
            // catch below does not take, so it fails the test outright.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            try {
                // setup drives the screen through create, start, resume and visible, so a finish
                // called in any of those steps shows up in isFinishing.
                Activity activity = Robolectric.buildActivity(type).setup().get();
                // The content frame is the container setContentView fills, so no children means no
                // layout was shown.
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (activity.isFinishing() || content.getChildCount() == 0) {
                    failed.add(info.name);
                }
            } catch (RuntimeException e) {
                // The exception text is kept beside the name so the failure message says why the
                // screen broke.
                failed.add(info.name + " (" + e + ")");
            }
            // Counted whether it passed or failed, since the attempt was made.
            opened++;
        }
        assertTrue("screens that do not show their layout: " + failed, failed.isEmpty());
        // Guards against every declared screen being filtered out, which would leave failed empty
        // and pass.
        assertTrue("no screen opened", opened > 0);
    }
}
