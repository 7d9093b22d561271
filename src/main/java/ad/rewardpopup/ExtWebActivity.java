/*
 * Shows a web page in a full-screen activity with a toolbar (back, close and refresh buttons and a
 * title) and a progress bar. onCreate reads a URL and a JSON PageConfig from the saved state, or
 * else from the launching Intent. applyConfig then styles the status bar and toolbar and picks
 * which buttons show, and the URL is loaded. The WebViewClient from initViews keeps the progress
 * bar and error view in step with loading. It also stores one request header value and its host in
 * token and tokenHost, and shouldOverrideUrlLoading adds that header again to in-place navigations
 * to the same host.
 */
package ad.rewardpopup;

import codec.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.support.DeviceUtils;
import app.support.StatusBarUtils;


import ad.popup.view.ActivityWebView;
import app.sdk.core.ad.bean.PageConfig;
import app.ui.base.OrientationFixActivity;

public class ExtWebActivity extends OrientationFixActivity {

    /**
     * Holds this activity; the click listeners and client callbacks use it to load animations and
     * to report load errors.
     */
    private Context context = this;
    private ActivityWebView webView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private RelativeLayout toolbarLayout;
    private ProgressBar progressBar;

    /**
     * Both stay null until a request carrying the header passes through shouldInterceptRequest;
     * after that, each new such request overwrites them.
     */
    private String token;
    private String tokenHost;
    private String url;
    private PageConfig config;

    /**
     * Runs right after super.onCreate, so the slide-in and fade-out pair replaces the default
     * opening transition.
     */
    private void playEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Views must be bound before applyConfig touches them and before loadUrl starts firing
        // client callbacks.
        initViews();

        String configStr, urlStr;
        // After recreation, both values come from the state bundle, which onSaveInstanceState
        // fills from the Intent's extras; on a first launch they come from the Intent itself.
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        url = urlStr;
        // A null or empty config string leaves config null; applyConfig then returns at once and
        // the layout defaults stay.
        if (!DeviceUtils.isNullOrEmpty(configStr)) {
            config = new Gson().fromJson(configStr, PageConfig.class);
        }
        applyConfig(config);
        webView.loadUrl(url);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page's url and config, under the keys that onCreate reads back.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            outState.putAll(extras);
        }
    }

    /**
     * Each config section is optional, and a missing section leaves its views as laid out.
     * Color.parseColor throws IllegalArgumentException on an unknown color format; the catch then
     * ends the method, so a bad status bar color also skips the toolbar and button settings.
     */
    public void applyConfig(PageConfig config) {
        try {
            if (config == null) {
                return;
            }
            if (config.getStatusbar() != null) {
                if (!DeviceUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtils.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
            }

            if (config.getToolbar() != null) {
                // An empty toolbar color sets the SDK background color explicitly rather than
                // keeping whatever the layout declared.
                if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                // A configured title is shown at once, but onReceivedTitle later overwrites the
                // text with the page's own title.
                if (!DeviceUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            if (config.getButtonInfo() != null) {
                // Hidden buttons use INVISIBLE, not GONE, so each keeps its space in the toolbar.
                if (config.getButtonInfo().isHasBack()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    backView.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasClose()) {
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    closeView.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.INVISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        progressBar = findViewById(R.id.tbsProgress);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        refreshView = findViewById(R.id.refresh_iv);
        titleView = findViewById(R.id.title_tv);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The error view must be attached before any load, because onPageStarted and onLoadError
        // go through webView.errorView.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        refreshView.setOnClickListener(createRefreshListener());

        backView.setOnClickListener(createBackListener());

        closeView.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Each page start hides the error view, so a retry that succeeds clears an earlier
                // error screen.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // This overload also fires for failed subresources, not only the main page. Both
                // overloads hand the code and the failing URL to onLoadError.
                webView.onLoadError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remember the header value so it can be sent again on in-page navigation
                Map<String, String> headers = request.getRequestHeaders();
                // The header map is looked up by exact key, so a header sent with different letter
                // case is not captured.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    token = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tokenHost = request.getUrl().getHost();
                }
                // Returns the default result, so WebView still fetches every resource itself; the
                // override only observes requests.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either prefix stay in this WebView and return true. The stored token
                // is added only when it is non-empty and isTokenHost matches. Otherwise the URL
                // loads with an empty header map.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(token) && isTokenHost(url)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    // Other schemes are handed to an external app, if one can handle them
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{42, 105}), Uri.parse(url));
                    // Returns true even when no activity resolves, so the WebView never tries to
                    // load such a URL itself.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK opens the handling app in its own task rather than on top of
                        // this activity's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                webView.onLoadError(context, i, s1);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // WebView reports progress from 0 to 100, matching the ProgressBar's default
                // maximum.
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                titleView.setText(s);
            }
        });
    }

    private boolean isTokenHost(String targetUrl) {
        String host = Uri.parse(targetUrl).getHost();
        return tokenHost != null && host != null && tokenHost.equalsIgnoreCase(host);
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation refresh360Anim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(refresh360Anim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the WebView history first; only at the first page does it finish the
                // activity and play the exit transition.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    playExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes at once, whatever history the WebView holds.
                finish();
            }
        };
    }
}
