/*
 * Web tab fragment. onCreateView finds the web view, wires refresh and error handling, adds the JS
 * bridges, applies the page config, then loads the URL from the arguments. The bridges call back
 * through the FragmentHost methods below. Those methods post their work to the web view so it runs
 * on the view's thread after the current message. Ad results reach the page as scripts passed to
 * loadUrl, and visibility changes resume or pause the page through CallbackUtils. pageReady is
 * public for other code to check.
 */
package webbase;

import codec.StringDecoder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ad.loader.CallbackUtils;
import ad.popup.view.BrowserWebView;

import app.analytics.SdkFacade;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;
import app.sdk.core.ad.bean.PageConfig;
import app.ui.fragment.BaseFragment;

import host.FragmentHost;

import pub.core.egret.R;

/**
 * A web page as a tab of the main screen (app.module.WebFragmentModule builds it with the page's address and page
 * config): the X5 web view with the app's ad bridges (JsBridge, JsBridge2), pull to refresh when the page config asks
 * for it, and the page's ad results sent back to it.
 */
public class BaseWebFragment extends BaseFragment implements FragmentHost {

    /** The arguments, as app.module.WebFragmentModule and app.util.HelpPages give them. */
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    /** The page said it is ready (JsBridge.onQfqReady); what is sent to it before waits. */
    public boolean pageReady;

    /**
     * Assigned in onCreateView. onDestroy and onFragmentVisible check it for null.
     */
    private BrowserWebView webView;

    @Override
    public int getContentLayoutId() {
        return R.layout.qfq_fragment_web;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must come first, since every later step in this method uses the web view.
        webView = findViewById(R.id.tbsWebview);
        // Runs before swipeLayout is used on the next lines.
        initSwipeLayout();
        // Pull to refresh starts off (false), and onEvent turns it on when the page config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeLayout, false);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the current page, and onPageFinished then stops the spinner.
                webView.reload();
            }
        });
        webView.errorView = findViewById(R.id.netErrorView);
        // The error view's reload button retries the same page.
        webView.errorView.reloadButton.setOnClickListener(v -> webView.reload());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Hides a stale error view whenever a load starts, including a reload from that
                // view.
                webView.errorView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the refresh indicator after both pulled and ordinary loads.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // onLoadError decides what to show for this error code and failing URL.
                webView.onLoadError(getContext(), errorCode, failingUrl);
            }
        });
        // Added before the first loadUrl, since interfaces added to a web view reach only pages
        // loaded afterward.
        addJsInterface();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or empty config makes onEvent return at once, leaving pull to refresh off.
            onEvent(arguments.getString(EXTRA_PAGE_CONFIG));
            String url = arguments.getString(EXTRA_URL);
            // An empty or missing URL loads nothing and shows no error.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading stops before destroy, and the base class tears down last.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    /** The app's ad bridges, under the names the in-app browsers give them. */
    public void addJsInterface() {
        // Both bridges get this fragment, which implements FragmentHost, so their calls come back
        // to the methods below.
        JsBridge adBridge = new JsBridge(this);
        adBridge.setFragment(this);
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(new JsBridge2(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Visibility can be reported before onCreateView has created the view, hence the null
        // check.
        if (webView != null) {
            if (visible) {
                // CallbackUtils resumes the page when the tab is shown and pauses it when hidden.
                CallbackUtils.resume(webView);
            } else {
                CallbackUtils.pause(webView);
            }
        }
    }

    @Override
    public void onAdReady(String adCode, String showId) {
        // Posted so loadUrl runs on the view's thread whichever thread reports the ad. The script
        // tells the page the video ad succeeded, with adCode.
        webView.post(() -> webView.loadUrl(CallbackUtils.videoAdScript(true, adCode)));
    }

    @Override
    public void onAdFailed() {
        // The same script, reporting failure with no ad code.
        webView.post(() -> webView.loadUrl(CallbackUtils.videoAdScript(false, null)));
    }

    /** What was held back for the page goes out once it is ready and shown. */
    @Override
    public void onVisible() {
        webView.post(() -> {
            // pageReady flips on the view's thread. The current visible flag is then re-applied,
            // so CallbackUtils resumes or pauses the now-ready page at once.
            pageReady = true;
            onFragmentVisible(visible);
        });
    }

    /** The ad with its dialog before it, as the app's other pages get it (SdkFacade.createProvider). */
    @Override
    public void handleJsMessage(int adType, String json) {
        webView.post(() -> {
            // The activity may be gone by the time the post runs, and then nothing is shown.
            if (getActivity() != null) {
                SdkFacade.createProvider().showDialog(getActivity(), adType, json, null);
            }
        });
    }

    /** A web tab has no toolbar of its own: of the page config it takes pull to refresh. */
    @Override
    public void onEvent(String pageConfig) {
        if (TextUtils.isEmpty(pageConfig)) {
            return;
        }
        // Parsed on the calling thread, so malformed JSON makes Gson throw here before anything is
        // posted. A JSON null gives a null config.
        final PageConfig config = new Gson().fromJson(pageConfig, PageConfig.class);
        webView.post(() -> {
            // Any missing level, config or button info, sets pull to refresh off rather than
            // keeping its old state.
            boolean pull = config != null && config.getButtonInfo() != null && config.getButtonInfo().hasPullToRefresh();
            webView.setSwipeRefreshLayout(swipeLayout, pull);
        });
    }
}
