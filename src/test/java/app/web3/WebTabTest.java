package app.web3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.jsbridge2.AdWebBridge;
import app.module.WebFragmentModule;
import codec.StringDecoder;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The web tab of the main screen: made by its module from the server's tab config, it opens the tab's page, and a page's
 * ad call through the app's bridge reaches the ad loader and comes back to the page as its result.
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

    @Test
    public void pageAdCallComesBackToThePage() {
        // The page calls the ad bridge registered on its web view, as its script does.
        Object bridge = shadowOf(systemWebView()).getJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        assertTrue(bridge instanceof AdWebBridge);
        ((AdWebBridge) bridge).openMixVideoAd("", "");
        idle();
        assertEquals("javascript:openVideoAd(0, \"\")", shadowOf(systemWebView()).getLastLoadedUrl());
    }
}
