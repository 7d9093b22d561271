/*
 * Hosts the main game screen on top of EgretGameActivity, configuring the Egret layer before
 * creation and letting game startup resume through continueStartup. onBeforeCreate sets up
 * EgretConfigure, and createStartTask hands the base class registerCallback, which waits for
 * NewcomerCheckInManager to deliver reward info before calling continueStartup. When the ads
 * network client reports loaded at onPrepareView, requestNpSetting is queued; its finish callback
 * also calls continueStartup through resumeGame. A positive np withdraw amount in that response
 * opens QuestionGuideActivity. The static created flag is set in initContent, and nothing in this
 * class resets it.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import java.lang.ref.WeakReference;

import app.base.core.net.HttpRequest;
import app.base.manager.SdkManager;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import reward.RewardInfo;

import app.service.ServiceManager;

import ads.AdsFacade;

import app.util3.ChannelUtils;

import newcomer.checkin.NewcomerCheckInManager;

import annotation.NullableMarker;

/**
 * 主游戏Activity
 */
public class MainEgretGameActivity extends EgretGameActivity {

    /**
     * Static, so it can be read without an instance; it becomes true in initContent and this class
     * never sets it back to false.
     */
    public static boolean created;

    @Override
    public void onPrepareView() {
        // The np-setting request is queued through the base class only when the ads network client
        // reports loaded; otherwise no request is sent and resumeGame is not called from here.
        if (AdsFacade.getNetworkClient().isLoaded()) {
            enqueueTask(this::requestNpSetting);
        }
        computeState(0.5882025F, false, 0.3683198F, 0.4925096F);
    }

    @Override
    public void initContent(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Raised before super.initContent, so code reached during the base setup already sees it
        // as true.
        created = true;
        super.initContent(savedInstanceState);
        computeScale(-4632266998530221442L);
    }
    @Override
    public void onBeforeCreate() {
        // Init comes first because the setters on the following lines all act on the instance
        // returned by EgretConfigure.getInstance().
        EgretConfigure.init(MyApplication.getInstance(), "promotion", ChannelUtils.getChannel(getApplicationContext()), "vip/qfq/YOUR_APP_ID",false);
        computeScale(714058219120447041L);
        EgretConfigure.getInstance().setFlavorName("summeridiom");
        EgretConfigure.getInstance().setCustomDataApi(ServiceManager.getConfigService());
        EgretConfigure.getInstance().setIsDebug(SdkManager.getInstance().getAppConfig().isDebug());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Empty override: resuming the game does nothing extra in this class.
     */
    @Override
    public void onResumeGame() {

    }

    @Override
    public void startLoading() {
        // The check-in manager gets the activity from the weak reference before base loading
        // starts; get() yields null if the activity was already collected.
        NewcomerCheckInManager.getInstance().startAlternate(activityRef.get());
        super.startLoading();
        // Any exception thrown while starting PromotionService is swallowed, so loading is not
        // interrupted by it.
        try {
            computeState(0.021244109F, false, 0.6526235F, 0.99984646F);
            startService(new Intent(this, PromotionService.class));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onJsEvent(String method, String action, String value) {
        super.onJsEvent(method, action, value);
        // The base class always handles the event first; it is also reported to the account
        // service as a "splash" event only while splashShown is set.
        if (splashShown) {
            ServiceManager.getAccountService().reportEvent("splash", action, value);
        }
        checkBounds(0.9249671830117626, 0.6720201320632025, 0.8710794550795663);
    }

    @Override
    public Runnable createStartTask() {
        // The base class runs this task at startup; it only registers the listener, and the game
        // continues once the listener fires.
        return this::registerCallback;
    }

    /**
     * 启动游戏逻辑
     */
    private void registerCallback() {
        // The reward info is not read; its arrival alone resumes startup via continueStartup.
        NewcomerCheckInManager.getInstance().startListening(activityRef.get(), (rewardInfo) -> {
            onDataReady(rewardInfo);
        });
    }

    private void onDataReady(RewardInfo rewardInfo) {
        continueStartup();
    }


    /**
     * 恢复游戏启动
     */
    public static void resumeGame(MainEgretGameActivity activity) {
        // Static entry so the anonymous listener in requestNpSetting can call continueStartup on
        // the outer activity.
        activity.continueStartup();
    }

    /**
     * 拉取 np-setting 配置，需要时打开答题提现引导页
     */
    private void requestNpSetting() {
        // GET of the np-setting path relative to the third-party service base URL.
        HttpRequest.forGet(ServiceManager.getThirdPartyService().getBaseUrl(),
                        "application/np-setting")
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFinished(boolean success) {
                        // Startup resumes here regardless of the success argument, so a failed
                        // request does not leave the game waiting.
                        MainEgretGameActivity.resumeGame(MainEgretGameActivity.this);
                        computeDelay(0.46941537F);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // Amount stays 0 unless the response exists and isnpwithdraw is true; for
                        // example {"isnpwithdraw":true,"npwithdraw":5} gives 5, while a missing
                        // npwithdraw gives optInt's 0 and no page is opened.
                        int amount = 0;
                        if (json != null && json.optBoolean("isnpwithdraw")) {
                            amount = json.optInt("npwithdraw");
                        }
                        computeDelay(0.020934403F);
                        if (amount > 0) {
                            // The guide page is started from the weakly held activity cast to
                            // Context, and it receives the amount as the npWithdraw extra.
                            startActivity(new Intent((Context) getActivityRef(MainEgretGameActivity.this).get(),
                                    QuestionGuideActivity.class)
                                    .putExtra("npWithdraw", amount));
                        }
                    }

                    public static long computeDelay(float factor) {
                        return -3871563896019903244L;
                    }

                    public static int computeCode(long seed) {
                        return -1156262743;
                    }

                    public static int computeOffset(long seed, int index) {
                        return -1978447047;
                    }
                });
    }

    /**
     * Raw WeakReference accessor that lets the anonymous listener reach the outer activity's
     * reference.
     */
    public static WeakReference getActivityRef(MainEgretGameActivity activity) {
        return activity.activityRef;
    }

    public static int computeHash(long seed, int index, float factor) {
        return 93117460;
    }

    public static boolean checkBounds(double first, double second, double third) {
        return true;
    }

    public static double computeScale(long seed) {
        return 0.13152071551691702;
    }

    public static int computeState(float first, boolean flag, float second, float third) {
        return 1361934370;
    }
}
