/*
 * Shows one web page in an ActivityWebView with a configurable toolbar, status bar and buttons,
 * and serves as the host that the page's JavaScript bridges call back into. startActivity packs a
 * PageParams and the url into the launch intent. onCreate reads them back through parseIntent,
 * picks a layout, wires views and clients, applies the PageConfig, registers local broadcast
 * receivers and EventDispatcher listeners keyed by md5Hex(url), and then loads the url. Page
 * scripts reach the activity through the two objects added with addJavascriptInterface, which call
 * methods such as onEvent, handleJsMessage, reloadPage and callJsFunction; these hop to the UI
 * thread before touching the WebView. Teardown runs through cleanupAndFinish and onDestroy, and
 * the cleanedUp flag keeps the EventDispatcher cleanup to a single run.
 */
package ad.rewardpopup;

import codec.StringDecoder;

import static app.support.DeviceUtils.isNullOrEmpty;
import static app.support.DeviceUtils.setStatusBarStyle;
import static app.util3.HashUtils.md5Hex;
import static app.support.GsonUtils.isBlank;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import host.FragmentHost;

import app.ads.bootstrap.AdSdkManager;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;

import callbacks.ActivityHost;

import loading.LoadingDrawable;

import app.support.ToastUtils2;
import app.support.UsageAccessHelper;

import app.analytics.SdkFacade;

import ad.loader.CallbackUtils;
import ad.loader.TaskHandler;
import ad.loader.EventDispatcher;


import com.sdk.core.R;
import ad.popup.view.ActivityWebView;
import app.sdk.core.ad.data.bean.PkgReportParam;
import app.sdk.core.ad.data.bean.RewardVideoConfig;
import app.sdk.core.ad.bean.PageConfig;
import app.sdk.core.ad.bean.PageParams;
import app.receiver.web.WebEventBridge;
import app.ui.base.OrientationFixActivity;
import app.renbezo.core.module.ui.dialog.RewardDialogActivity;
import app.sdk.core.ad.rewardpopup.dialog.InterstitialAdActivity;

/**
 * Implements FragmentHost and ActivityHost so that JsBridge and JsBridge2, both constructed with
 * this activity, can route page requests (config changes, ads, script callbacks) back to it.
 */
public class WebBrowserActivity extends OrientationFixActivity implements FragmentHost, ActivityHost {
    /**
     * Request code shared by openFilePicker, onActivityResult and handleFileChooserResult; results
     * carrying any other code never reach the upload callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private ActivityWebView webView;
    /**
     * Only the toolbar layout is guaranteed to contain toolbar_rl; applyPageConfig dereferences it
     * inside a try block, so a missing view becomes a logged exception rather than a crash.
     */
    @Nullable
    private RelativeLayout toolbarRl;//可能为空
    // 下拉刷新
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView loadingIv;
    private LoadingDrawable loadingDrawable;
    /**
     * Exposed to the page as a JavaScript interface, and also used by handleJsMessage to show
     * video ads after a delay.
     */
    private JsBridge adManager;
    private JsBridge2 jsBridge;
    private WebEventBridge.DownloadReceiver downloadReceiver;
    private WebEventBridge.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Created in onCreate before any view work, because setLoadingVisibility and handleJsMessage
     * post delayed tasks through it.
     */
    private TaskHandler taskRunner;
    private Context context;
    /**
     * url is the page to load and the source of resolvedUrl; referer holds the last referer header
     * seen in shouldInterceptRequest and is replayed on URLs that stay in the WebView.
     */
    private String url, referer;
    /**
     * Only one of these two callbacks is meant to be pending at a time; onActivityResult answers
     * filePathCallback first and clears whichever one it answers.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept so that a result with request code 17 can run setActionConfig again with the same
     * request.
     */
    private PkgReportParam actionRequest;
    private PageConfig webPageConfig;
    /**
     * EventDispatcher key derived from url by md5Hex; it stays null when url is empty, and
     * clearCachedPage then skips unregistering.
     */
    private String resolvedUrl;
    /**
     * Set by the first reloadPage call and never reset in this class, so from then on every
     * onResume repeats the same load.
     */
    private boolean pendingReload = false;

    /**
     * 启动该 {@link Activity}
     *
     * @param activity 启动所用的 {@link Activity}
     * @param pageSpec 页面参数
     */
    public static void startActivity(Activity activity, final PageParams pageSpec) {
        Intent intent = new Intent();


        // Only the title and url come from pageSpec, with a blank title replaced by "";
        // orientation 1, toolbarStatus 1, back shown, close and refresh hidden are fixed for every
        // launch.
        PageParams.Builder pageBuilder = new PageParams.Builder();
        pageBuilder.title(isBlank(pageSpec.getTitle()) ? "" : pageSpec.getTitle())
                .url(pageSpec.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // parseIntent reads these two extras back, and onSaveInstanceState copies them into the
        // saved state; the keys here and there must stay paired.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageBuilder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageSpec.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);

        activity.startActivity(intent);
    }

    /**
     * 注册缓存页面的加载回调
     */
    private void loadResolvedUrl() {
        // Registration runs only for a non-empty url, the same condition clearCachedPage checks
        // before unregistering.
        if (!isNullOrEmpty(url)) {
            resolvedUrl = md5Hex(url);
            // Whenever the resolvedUrl key fires, the WebView loads a URL built from the delivered
            // filePath followed by the original url, so a file delivered for this page replaces
            // what is shown.
            EventDispatcher.getInstance()
                    .register(resolvedUrl, new EventDispatcher.ValueListener() {
                        @Override
                        public void onValueChanged(String filePath) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });

            // A second key, resolvedUrl with a prefix; any value on it, including null, makes the
            // WebView load a fixed URL. clearCachedPage pushes null to this same key.
            EventDispatcher.getInstance()
                    .register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new EventDispatcher.ValueListener() {
                        @Override
                        public void onValueChanged(String filePath) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // Needs webView and jsBridge to exist already, so this must run after initViews; both
        // receivers are inner instances bound to this bridge.
        WebEventBridge jsBridgeReceivers = new WebEventBridge(webView, jsBridge);

        downloadReceiver = jsBridgeReceivers.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered with LocalBroadcastManager, so only broadcasts from inside the app arrive;
        // onDestroy unregisters both receivers.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = jsBridgeReceivers.new WxShareResultReceiver();
        IntentFilter shareIntentFilter = new IntentFilter();
        shareIntentFilter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, shareIntentFilter);
    }

    /**
     * 播放退出动画
     *
     * @param host
     */
    public static void closeActivity(WebBrowserActivity host) {
        // Only plays the exit animation; every caller in this class runs cleanupAndFinish first,
        // which calls finish().
        host.playExitAnimation();
    }

    /**
     * 应用进入动画
     */
    private void applyEnterAnimation() {
        // overridePendingTransition here affects the transition that opened this activity, so it
        // is called in onCreate before the layout is set.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Initiates view elements.
     */
    private void initViews() {
        // These lookups must follow selectLayout, since the ids resolve against whichever layout
        // setContentView chose.
        toolbarRl = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the status bar
        // config asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);

        // Assigned before the retry listener is wired below, which reads errorView.reloadButton.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton
                .setOnClickListener(createErrorRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                // Stops both the loading animation and any pull-to-refresh spinner once a page
                // completes.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Hiding the error view on every page start means a retry or reload clears a
                // previous error screen as soon as the new load begins.
                setLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);

                // The API 23+ overload; the older overload near the end of this client forwards
                // the same code and failing URL to onLoadError.
                webView
                        .onLoadError(context, webResourceError.getErrorCode(),
                                webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every SSL error cancels the load, so a page with a certificate problem is never
                // shown.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // shouldInterceptRequest runs off the UI thread for every request, and each
                // request carrying the header overwrites referer; the value lasts until the next
                // such request.
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    referer = requestHeaders.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either prefix stay in this WebView and are loaded with extra headers;
                // the map carries the captured referer when one exists and is empty otherwise.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();

                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Any other URL is handed to an external activity as intent data; returning true
                // in every branch means the WebView itself never navigates to it.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-14, -9}), Uri.parse(url));
                // When no installed activity can handle the intent, only a toast is shown.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showCharSequenceToast(WebBrowserActivity.this,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    return true;
                }
                // NEW_TASK with RESET_TASK_IF_NEEDED opens the target in its own task instead of
                // on top of this page.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);

                webView.onLoadError(context, i, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);

            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the stored callback will be answered
                // later, which handleFileChooserResult does, passing null when the pick is
                // cancelled.
                filePathCallback = valueCallback;
                openFilePicker();
                return true;
            }

            // These openFileChooser overloads are not overrides; older WebView versions find them
            // by signature and expect the single-Uri callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openFilePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                openFilePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openFilePicker();
            }
        });

        // Added here, before loadInitialUrl runs in onCreate, so the interfaces already exist when
        // the first page loads.
        addJsInterfaces();
    }

    /**
     * 打开系统自带的文件选择器
     */
    private void openFilePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Any exception from building or starting the picker intent is ignored.
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    /**
     * 处理启动 {@link Activity} 添加的参数
     *
     * @param bundle 启动 {@link Activity} 时附带额参数
     */
    private void parseIntent(@Nullable Bundle bundle) {
        // A restore bundle takes priority over the launch intent; onSaveInstanceState copies the
        // intent extras into it, so both paths use the same keys.
        String pageConfig = "";
        if (bundle != null) {
            pageConfig = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfig = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty or missing config leaves webPageConfig null, which selects the plain layout,
        // makes the back button do nothing and leaves the back key to default handling.
        if (!isNullOrEmpty(pageConfig)) {
            webPageConfig = new Gson().fromJson(pageConfig, PageConfig.class);
        }
    }

    /**
     * Showing creates the drawable once and reuses it, starts it, and schedules a hide 5000 ms
     * later on the UI thread; each show posts another hide and earlier ones are not cancelled. The
     * catch also covers a hide that arrives before the drawable exists.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 5 秒后自动隐藏加载动画
                taskRunner.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销缓存页面的回调
     */
    private void clearCachedPage() {
        // The null update on the prefixed key runs first and unconditionally; unregistering both
        // keys follows only under the same condition loadResolvedUrl used to register them.
        EventDispatcher.getInstance()
                .updateDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        if (resolvedUrl != null && !isNullOrEmpty(url)) {
            EventDispatcher.getInstance().unregister(resolvedUrl);
            EventDispatcher.getInstance()
                    .unregister(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * 播放退出动画
     *
     * @param activity activity
     */
    public static void closeActivityFromClick(WebBrowserActivity activity) {
        activity.playExitAnimation();

    }

    /**
     * 确定拼接布局
     */
    private void selectLayout() {
        // Must run before initViews and applyPageConfig: a config with a toolbar section gets the
        // second layout, anything else the first.
        if (webPageConfig != null && webPageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Stays null when the user cancels or no data comes back, and the WebView then receives
        // null.
        Uri[] uriResults = null;

        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // Multi-select results arrive as ClipData, one Uri per item.
                if (clipData != null) {
                    uriResults = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uriResults[i] = item.getUri();
                    }
                }

                // A non-null data string replaces the ClipData array; for example, three clip
                // items plus a data string give an array of one Uri.
                if (dataString != null)
                    uriResults = new Uri[]{Uri.parse(dataString)};
            }

            // The callback is cleared right after answering, so a later result with the same
            // request code is ignored.
            filePathCallback.onReceiveValue(uriResults);
            filePathCallback = null;
        }
    }

    /**
     * 创建返回按钮点击事件
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no page config the back button has no effect.
                if (webPageConfig != null) {


                    if (webPageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            // At the root of history, the intercept flag makes the page handle
                            // back through a fixed URL load instead of closing.
                            if (webPageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                cleanupAndFinish();
                                closeActivity(WebBrowserActivity.this);
                            }
                        }
                    } else {
                        // Without button info the button walks history and closes the page only
                        // when there is nothing left to go back to.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            cleanupAndFinish();
                            closeActivityFromClick(WebBrowserActivity.this);
                        }
                    }

                }
            }
        };
    }

    /**
     * 创建关闭按钮点击事件
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes at once regardless of WebView history.
                cleanupAndFinish();
                closeFromCloseButton(WebBrowserActivity.this);
            }
        };
    }

    /**
     * 创建刷新按钮点击事件
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the refresh icon once as feedback, then reloads the current page.
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    /**
     * 创建 网络问题界面点击重试
     */
    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloading triggers onPageStarted, which hides the error view again.
                webView.reload();
            }
        };
    }

    /**
     * 播放退出动画
     *
     * @param host
     */
    public static void closeFromCloseButton(WebBrowserActivity host) {
        host.playExitAnimation();
    }

    /**
     * 清理并关闭页面
     */
    private void cleanupAndFinish() {
        // The flag makes disabling JavaScript and clearing the dispatcher entries happen once,
        // while finish() runs on every call; onDestroy checks the same flag to skip a second
        // cleanup.
        if (!cleanedUp) {
            cleanedUp = true;

            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }

        finish();
    }

    /**
     * 设置页面配置
     *
     * @param webPageConfig 总配置信息
     */
    public void applyPageConfig(PageConfig webPageConfig) {

        // A null config changes nothing. Everything runs inside a try, so a malformed color
        // string, which makes Color.parseColor throw, or a missing toolbar view is logged and the
        // remaining settings are skipped.
        try {
            if (webPageConfig == null) return;

            // The two branches differ: with a toolbar section hidden buttons become INVISIBLE and
            // keep their space, and pull-to-refresh stays off; otherwise hidden buttons are GONE
            // and pull-to-refresh follows hasPullToRefresh.
            if (webPageConfig.getToolbar() != null) {

                //设置ToolBar颜色
                if (isNullOrEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarRl.setBackgroundColor(getResources()
                            .getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarRl.setBackgroundColor(Color.parseColor(webPageConfig.getToolbar().getToolbarBgColor()));
                }

                //设置ToolBar标题
                if (!isNullOrEmpty(webPageConfig.getToolbar().getTitle())) {
                    titleTv.setText(webPageConfig.getToolbar().getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                }

                //设置状态栏背景颜色
                if (isNullOrEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                    // The same emptiness test as for the toolbar background, so the status bar
                    // uses either the default color or exactly the toolbar color.
                    setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    setStatusBarStyle(this, false, webPageConfig.getToolbar().getToolbarBgColor(), false);
                }

                //设置按钮信息
                if (webPageConfig.getButtonInfo() != null) {
                    //设置 回退按钮
                    if (webPageConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    //设置 关闭按钮
                    if (webPageConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (webPageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                    /*设置下拉刷新*/
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }

                }

            } else {

                if (webPageConfig.getStatusbar() != null) {
                    if (webPageConfig.getStatusbar().isPenetrable()) {
                        // A penetrable status bar gets no color, only the dark flag, and the
                        // toolbar is pushed down: by the status bar height in full screen,
                        // otherwise by getNavigationHeight.
                        setStatusBarStyle(this, true, null, webPageConfig.getStatusbar().isDark());
                        // The cast requires toolbarRl's parent to be a FrameLayout.
                        FrameLayout.LayoutParams layoutParams =
                                (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        layoutParams.topMargin =
                                SdkFacade.isFullScreen(WebBrowserActivity.this)
                                        ? SdkFacade.getStatusBarHeight(WebBrowserActivity.this)
                                        : SdkFacade.getNavigationHeight(WebBrowserActivity.this);
                        toolbarRl.setLayoutParams(layoutParams);
                    } else {
                        //设置状态栏背景颜色
                        if (!isNullOrEmpty(webPageConfig.getStatusbar().getStatusbarColor())) {
                            setStatusBarStyle(this, false, webPageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams =
                                (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        // Resetting the margin to 0 undoes an offset left by an earlier penetrable
                        // config applied through onEvent.
                        layoutParams.topMargin = 0;
                        toolbarRl.setLayoutParams(layoutParams);
                    }
                }

                //设置按钮信息
                if (webPageConfig.getButtonInfo() != null) {
                    //设置 回退按钮
                    if (webPageConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }
                    //设置 关闭按钮
                    if (webPageConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }

                    if (webPageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }

                    /*设置下拉刷新*/
                    if (swipeRefreshLayout != null) {
                        if (webPageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    // Pull-to-refresh loads a fixed URL instead of calling reload.
                                    webView.loadUrl(StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addJsInterfaces() {
        // Both objects are registered under names from StringDecoder; page scripts call them by
        // these names.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void callJsFunction(final String event, final int status) {
        // event and status are placed into the script text as given, so event must already be
        // valid inside that script. The load is posted to the UI thread because callers may be on
        // another thread.
        final String script = StringDecoder.decode(new byte[]{},
                new byte[]{-3, 12}) + event + StringDecoder.decode(new byte[]{20, 97}, new byte[]{60, 70}) + status
                + StringDecoder.decode(new byte[]{87, 95}, new byte[]{112, 118});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void onEvent(String setting) {
        // Empty settings are ignored. Otherwise the parsed config replaces webPageConfig, which
        // also changes back-button and back-key behaviour, and is applied on the UI thread; the
        // layout chosen in onCreate is not changed.
        if (isNullOrEmpty(setting)) return;
        webPageConfig = new Gson().fromJson(setting, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(webPageConfig);
            }
        });
    }

    /**
     * 在 {@link WebView} 中执行脚本
     *
     * @param script Js脚本
     */
    @Override
    public void invokeJsCallback(String script, String s) {
        CallbackUtils.evaluateScript(webView, script, s);
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * 重新加载页面
     */
    @Override
    public void reloadPage() {
        // Only the first call schedules the load; after that the flag makes onResume repeat it
        // instead.
        if (!pendingReload) {
            pendingReload = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView
                            .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 暂停
     */
    @Override
    public void pauseWebView() {
        CallbackUtils.pause(webView);
    }

    /**
     * 恢复
     */
    @Override
    public void resumeWebView() {
        CallbackUtils.resume(webView);
    }

    /**
     * 保存动作请求并查询使用情况
     *
     * @param actionRequest 请求参数
     */
    public void setActionConfig(PkgReportParam actionRequest) {
        // queryEventsAndReport receives this activity; when a result with request code 17 arrives,
        // onActivityResult calls this method again with the stored request.
        this.actionRequest = actionRequest;
        UsageAccessHelper
                .queryEventsAndReport(actionRequest, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 处理广告动作
     *
     * @param action 动作
     */
    @Override
    public void handleJsMessage(int action, String json) {
        // Action 1 reads a RewardVideoConfig, opens RewardDialogActivity with it, then after
        // adConfig.time seconds asks adManager for a video ad; for example time 3 gives a 3000 ms
        // delay.
        if (action == 1) {
            //视频
            if (!isNullOrEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final RewardVideoConfig rewardConfig = new RewardVideoConfig();
                    rewardConfig.jsonToObject(jsonObject);
                    if (!isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{},
                                new byte[]{}), rewardConfig);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(rewardConfig.adConfig.adType, rewardConfig.adConfig.adCode, null);
                        }
                    }, rewardConfig.adConfig.time * 1000);


                } catch (Exception e) {

                }
            }

        } else if (action == 2) {
            //全屏
            if (!isNullOrEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // This is the data.bean PageConfig, a different class from the imported
                    // PageConfig used for page layout; it carries the interstitial's adConfig.
                    final app.sdk.core.ad.data.bean.PageConfig interstitialConfig = new app.sdk.core.ad.data.bean.PageConfig();
                    interstitialConfig.jsonToObject(jsonObject);
                    if (!isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{},
                                new byte[]{}), interstitialConfig);
                        intent.setClass(this, InterstitialAdActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(interstitialConfig.adConfig.adType, interstitialConfig.adConfig.adCode, null);
                        }
                    }, interstitialConfig.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 获取当前 {@link Activity}
     *
     * @return {@link WebBrowserActivity#this}
     */
    @Override
    public Activity getContextActivity() {
        // getContextActivity, getHostActivity and getActivity all return this activity, so every
        // bridge role resolves to the same instance.
        return this;
    }

    /**
     * 获取广告容器 {@link Activity}
     *
     * @return {@link WebBrowserActivity#this}
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 广告展示并关闭后通知页面
     */
    @Override
    public void onAdReady(String adCode, String showId) {
        // The script comes from CallbackUtils.videoAdScript with success true and the ad code, and
        // is loaded on the UI thread since ad callbacks may arrive on other threads.
        runOnUiThread(() -> webView.loadUrl(CallbackUtils.videoAdScript(true, adCode)));
    }

    /**
     * 广告加载失败后通知页面
     */
    @Override
    public void onAdFailed() {
        // Same script builder with false and no ad code, so the page learns the ad did not load.
        runOnUiThread(() -> webView.loadUrl(CallbackUtils.videoAdScript(false, null)));
    }

    /**
     * 页面已就绪：浏览器页没有为页面留着的内容
     */
    @Override
    public void onVisible() {
    }

    /**
     * 获取广告容器 {@link Fragment}，本身 {@link Activity} 并没有内嵌 {@link Fragment}
     *
     * @return null
     */
    @Override
    public Fragment getHostFragment() {
        // No fragment exists in this activity; callers must handle null.
        return null;
    }

    /**
     * 回调
     *
     * @param requestCode   请求码
     * @param resultCode    结果码
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A result with no pending callback is dropped.
            if (uploadCallback == null && filePathCallback == null)
                return;

            // Used only by the single-Uri callback: data.getData() when the pick succeeded, null
            // otherwise.
            Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;

            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            // 重新处理保存的动作请求
            setActionConfig(actionRequest);
        }
    }

    /**
     * 返回键点击事件 (默认为直接关闭此 {@link Activity})
     */
    @Override
    public void onBackPressed() {
        // Closes without walking WebView history; this is reached when onKeyDown defers to default
        // handling because the config or its button info is missing.
        cleanupAndFinish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bridges and the task handler must exist before initViews, which registers the
        // bridges, and before any loading animation posts a delayed hide.
        context = this;
        jsBridge = new JsBridge2(this);
        adManager = new JsBridge(this);
        taskRunner = new TaskHandler();
        parseIntent(savedInstanceState);

        // Returning before any layout work leaves webView and the receivers null, which onDestroy
        // checks for; the code below can assume a non-empty url.
        if (isNullOrEmpty(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        selectLayout();
        initViews();
        applyPageConfig(webPageConfig);
        // finish() does not return here, so the remaining setup still runs and onDestroy undoes
        // it.
        if (savedInstanceState != null && AdSdkManager.getInstance().getAppName() == null) {
            finish();
        }
        registerReceivers();
        // Listeners are registered before the first load, so a value delivered for this page while
        // it loads already finds them.
        loadResolvedUrl();
        loadInitialUrl();
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page's url and config, under the keys that parseIntent reads back.
        Bundle extras = getIntent().getExtras();
        // Extras are null when the activity was started without any; the saved state then lacks a
        // url and the recreated activity finishes in onCreate.
        if (extras != null) {
            outState.putAll(extras);
        }
    }

    /**
     * 销毁 {@link WebBrowserActivity} 前，先将 {@link WebView} 从父布局移除，再释放 {@link WebView}
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent, stopped and cleared before destroy().
            ViewParent host = webView.getParent();
            if (host != null)
                ((ViewGroup) host).removeView(webView);

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        // The receivers are null when onCreate finished early for an empty url, hence the checks.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // Skipped when cleanupAndFinish already cleared the dispatcher entries.
        if (!cleanedUp) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    /**
     * 处理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without a config or its button info the key goes to default handling, which ends in
        // onBackPressed.
        if (webPageConfig == null) return super.onKeyDown(keyCode, event);
        if (webPageConfig.getButtonInfo() == null) return super.onKeyDown(keyCode, event);

        // Unlike the toolbar back button, the intercept flag here wins even when the WebView has
        // history, so back always goes to the page's fixed URL.
        if (keyCode == KeyEvent.KEYCODE_BACK && webPageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        // At the root of history the back key closes the page with cleanup and the exit animation,
        // and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cleanupAndFinish();
            playExitAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();

            // Once reloadPage has set the flag, every return to this activity loads the fixed URL
            // again.
            if (pendingReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 是否已执行清理
     */
    private boolean cleanedUp = false;
}
