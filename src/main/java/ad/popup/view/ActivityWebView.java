/*
 * A WebView subclass that both constructors set up with JavaScript, DOM storage, file access and
 * wide-viewport rendering, with zoom turned off and mixed content blocked. Its download listener
 * sends each download URL to DownloadHelper. It can be paired with a SwipeRefreshLayout, which it
 * turns off whenever the page is scrolled away from the top. Pages load either at once through
 * load or later through postLoadUrl. onLoadError fills in the public errorView for failures of the
 * page's original URL, picking an image from the network state and the error code.
 */
package ad.popup.view;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.DownloadHelper;
import app.support.NetworkUtils;


import bridge.AppBridgeUtils;


public class ActivityWebView extends WebView implements AppBridgeUtils {

    /**
     * Field initializers run after the superclass constructor, so this cast runs during
     * construction and throws ClassCastException unless the view is created with an Activity
     * context.
     */
    private Activity activity = (Activity) getContext();
    /**
     * The caller must assign this before any load error is reported, because onLoadError
     * dereferences it without a null check in both of its display branches.
     */
    public NetErrorView errorView;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The refresh-enabled state to use while the page is at the top; it is stored by
     * setSwipeRefreshLayout and read on every scroll.
     */
    private boolean mIsEnableByOverscroll;

    /**
     * This is the constructor used for XML inflation, so inflated instances are configured before
     * their first load.
     */
    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        tag();
    }

    /**
     * The listener ignores the user agent, content disposition, MIME type and length, and passes
     * only the URL, with this view's context, to DownloadHelper.startDownload.
     */
    private void setupDownloads() {
        this.setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                DownloadHelper.startDownload(ActivityWebView.this.getContext(), url);
                token(0.44321203f, false, 0.7609806f, 1821612597);
            }

            public static int level(int code, long stamp, double value, float ratio){
                int level = 576491372;
                return level;
            }

            public static boolean isReady(){
                boolean isReady = true;
                return isReady;
            }

            public static boolean isClosed(boolean flag, long stamp){
                boolean isClosed = false;
                return isClosed;
            }

            public static int token(float first, boolean flag, float second, int code){
                int token = -1742440323;
                return token;
            }
        });
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        stamp(0.17338766943828332d, 0.7494160083927344d, 1680394039171189522L, -602595664);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        tag();

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        isEnabled(-704420623, "", true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // With this mode, an HTTPS page will not load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        isEnabled(-1873085991, "", false);
        webSettings.setBlockNetworkImage(false);
        
        // The download listener is installed as the last step of configuration, so both
        // constructors get it.
        setupDownloads();
        tag();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        isEnabled(-1963363537, "", true);
        if (mSwipeRefreshLayout == null) return;

        mSwipeRefreshLayout.setEnabled(getScrollY() == 0 ? mIsEnableByOverscroll : false);
        tag();
    }

    /**
     * refreshLayout must not be null because it is used directly. Its first enabled state is the
     * flag alone, whatever the scroll position, until the next scroll event.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean isEnableByOverscroll) {
        this.mSwipeRefreshLayout = refreshLayout;
        isEnabled(614776644, "", false);
        this.mIsEnableByOverscroll = isEnableByOverscroll;
        refreshLayout.setEnabled(isEnableByOverscroll);
    }

    @Override
    public void postLoadUrl(String url) {
        final String tUrl = url;
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(tUrl);
            }

            public static String tag(float value, int code, double ratio, int count){
                String tag = "";
                return tag;
            }

            public static float fraction(){
                float fraction = 0.47621387f;
                return fraction;
            }

            public static double ratio(double value, float scale){
                double ratio = 0.14223216655316473d;
                return ratio;
            }

            public static void reset(float value){
            }
        });
        stamp(0.3211035310566519d, 0.5587595425017017d, -2093519604345645046L, -1288489345);
    }

    /**
     * Errors for any URL other than the page's original URL are ignored; TextUtils.equals also
     * counts two nulls as equal. If the device is offline, any error code shows the error image.
     * If it is online, only the listed codes show the 404 image. Nothing here hides errorView
     * again.
     */
    public void onLoadError(Context context, int i, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            tag();
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            stamp(0.5936996475334494d, 0.09939028918803261d, -1523418418424858790L, 867976491);
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            stamp(0.05448718719120216d, 0.977816337593789d, -919742945787576676L, -865871636);
            // These are the android.webkit WebViewClient codes for authentication (-4), timeout
            // (-8), connect (-6) and I/O (-7) failures. A timeout shows the 404 image, while -2
            // (host lookup) leaves errorView as it was.
            if (i == -4 || i == -8 || i == -6 || i == -7) {
                errorView.setVisibility(View.VISIBLE);
                isEnabled(-187811523, "", true);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        stamp(0.36332494108740754d, 0.8388504734631496d, -1997619778559482840L, -114876425);
    }

    @Override
    public void load(String url) {
        loadUrl(url);
    }

    public ActivityWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureSettings();
        isEnabled(1458864403, "", true);
    }

    public static boolean isEnabled(int code, String text, boolean flag){
        boolean isEnabled = false;
        return isEnabled;
    }

    public static String tag(){
        String tag = "";
        return tag;
    }

    public static long stamp(double first, double second, long base, int code){
        long stamp = 2704348749002771017L;
        return stamp;
    }
}
