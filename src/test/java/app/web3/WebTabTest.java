package app.web3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.bootstrap.AdSdkManager;
import app.core.sdk.base.model.AdConfigResponse;
import app.jsbridge.JsBridge;
import app.jsbridge2.AdWebBridge;
import app.module.WebFragmentModule;
import app.usercenter.AppViewModel;
import app.wxauth.WXEntryActivity;
import codec.StringDecoder;
import core.Waits;
import core.WeChatStart;
import server.LocalServer;
import share.ObservableFlag;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The web tab of the main screen: made by its module from the server's tab config, it opens the tab's page, and a page's
 * ad call through the app's bridge reaches the ad loader and comes back to the page as its result, and its call to bind
 * WeChat or the mini program by platform name signs in with WeChat or opens the mini program, and tells the page once
 * the account is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    private static final String PAGE = "http://127.0.0.1:9/page/tab.html";

    private FragmentActivity activity;
    private WebFragment tab;

    @Before
    public void setUp() {
        WebFragmentModule module = new WebFragmentModule();
        module.init(null, new Gson().fromJson("{\"name\":\"web\",\"url\":\"" + PAGE + "\"}", QfqModuleConfig.class));
        Fragment fragment = module.getFragment();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = (WebFragment) fragment;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system web view inside the tab's X5 web view. */
    private WebView systemWebView() {
        View child = ((ViewGroup) tab.getWebView()).getChildAt(0);
        return (WebView) child;
    }

    @Test
    public void tabOpensThePageOfItsConfig() {
        assertEquals(PAGE, shadowOf(systemWebView()).getLastLoadedUrl());
    }

    /** The ad bridge registered on the tab's web view, as the page's script calls it. */
    private AdWebBridge bridge() {
        Object bridge = shadowOf(systemWebView()).getJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        assertTrue(bridge instanceof AdWebBridge);
        return (AdWebBridge) bridge;
    }

    @Test
    public void pageAdCallComesBackToThePage() {
        bridge().openMixVideoAd("", "");
        idle();
        assertEquals("javascript:openVideoAd(0, \"\")", shadowOf(systemWebView()).getLastLoadedUrl());
    }

    /** A page's interstitial that no network can make comes back to the page as failed. */
    @Test
    public void pageInterstitialThatCannotBeMadeIsToldFailed() throws Exception {
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        Object before = adConfig.get(AdSdkManager.getInstance());
        adConfig.set(AdSdkManager.getInstance(), new Gson().fromJson("{\"adTurn\":1}", AdConfigResponse.AdConfigModel.class));
        try {
            new JsBridge(tab).showVideoAdWithType(5, "interstitial", "");
            idle();
            assertEquals("javascript:openVideoAd(0, \"\")", shadowOf(systemWebView()).getLastLoadedUrl());
        } finally {
            adConfig.set(AdSdkManager.getInstance(), before);
        }
    }

    @Test
    public void pageClosingAnAdOfNoPositionIsIgnored() {
        bridge().closeAdvertViewInPos(null);
        idle();
        assertTrue(tab.isAdded());
    }

    @Test
    public void pageBindsWeChatByPlatformName() throws Exception {
        LocalServer server = LocalServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            WeChatStart.start(app, server);

            // WeChat answers the sign-in.
            assertPageIsToldBound(app, "wechat");
            assertEquals(1, ((JSONObject) server.state.get("withdraw")).getInt("wechat"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pageBindsTheMiniProgramByPlatformName() throws Exception {
        LocalServer server = LocalServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            WeChatStart.start(app, server);
            // The home screen fetches the user; the answer's account carries the login token the mini program is opened with.
            AppViewModel.getInstance().initApp(activity);
            Waits.until(() -> AppViewModel.getInstance().getToken() != null);
            // The user comes back from the mini program.
            assertPageIsToldBound(app, "xcx");
        } finally {
            server.stop();
        }
    }

    /** The page binds the platform; WeChat's answer comes to the app's .wxapi entry, and the page is told "1". */
    private void assertPageIsToldBound(Application app, String platform) {
        // No account bound yet, as in a new process (the flag is kept in memory, here across the test run).
        ObservableFlag.getInstance().setEnabled(false);
        bridge().bindAuthPlatform(platform);
        Intent[] answer = new Intent[1];
        Waits.until(() -> (answer[0] = shadowOf(app).getNextStartedActivity()) != null);
        Robolectric.buildActivity(WXEntryActivity.class, answer[0]).setup();
        String told = "javascript:afterBindAuthPlatform(\"1\",\"\")";
        Waits.until(() -> told.equals(shadowOf(systemWebView()).getLastLoadedUrl()));

        assertEquals(told, shadowOf(systemWebView()).getLastLoadedUrl());
    }
}
