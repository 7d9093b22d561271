/*
 * Does the same work as the android.webkit-based view, but on the third-party WebView class
 * imported here. Both constructors apply settings for JavaScript, storage, file access and wide
 * viewport, turn off zoom, and install a listener that sends download URLs to DownloadHelper. A
 * paired SwipeRefreshLayout stays on only while the page is at the top and the stored flag is
 * true. onLoadError shows the public errorView for failures of the original URL, choosing its
 * image from the network state and the error code.
 */
package ad.popup.view;

import codec.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.support.DownloadHelper;
import app.support.NetworkUtils;


import bridge.AppBridgeUtils;


public class BrowserWebView extends WebView implements AppBridgeUtils {

    /**
     * The caller must set this before any load error is reported; onLoadError uses it without a
     * null check.
     */
    public NetErrorView errorView;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mIsEnableByOverscroll;

    /**
     * This is the inflation constructor; settings are applied right after the superclass is built.
     */
    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getTag(-8062791315087455252L, -1439357861);
        configureSettings();
    }

    /**
     * Each download hands only its URL and this view's context to DownloadHelper; the other
     * callback arguments are ignored.
     */
    private void setupDownloads() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.startDownload(BrowserWebView.this.getContext(), url);
                fraction();
            }

            public static boolean isHidden(float value, long stamp){
                boolean isHidden = false;
                return isHidden;
            }

            public static float ratio(long stamp, boolean first, boolean second){
                float ratio = 0.34743696f;
                return ratio;
            }

            public static float fraction(){
                float fraction = 0.12057161f;
                return fraction;
            }
        });
        getTag(-8669036606599279772L, -1899403876);
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        getTag(-8471846417788653814L, 1010591934);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // File access is on, so file URLs can be loaded in this view.
        webSettings.setAllowFileAccess(true);

        getTag(3588457660895201079L, -471485592);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        getTag(-5614049558138251447L, -1442358259);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        
        getTag(-3944370998121435048L, -962812384);

        // Downloads are wired last, after every setting has been applied.
        setupDownloads();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        getTag(8171722031712106464L, -444620671);
        if (mSwipeRefreshLayout == null) return;

        mSwipeRefreshLayout.setEnabled(getScrollY() == 0 && mIsEnableByOverscroll);
        getTag(8554084765325864686L, 1535807857);
    }

    /**
     * refreshLayout must not be null. Its first enabled state is the flag alone, and the scroll
     * position is not applied until the next scroll event.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean isEnableByOverscroll) {
        this.mSwipeRefreshLayout = refreshLayout;
        getTag(4819556717007002640L, -124556131);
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

            public static String label(float value, String first, boolean flag, String second){
                String label = "";
                return label;
            }

            public static int scale(){
                int scale = 711823559;
                return scale;
            }

            public static int code(float value, String text, int count){
                int code = -250811752;
                return code;
            }
        });
    }

    /**
     * Only failures of the original URL are handled; others return at once. If the device is
     * offline, any code shows the error image. If it is online, only authentication (-4), timeout
     * (-8), connect (-6) and I/O (-7) failures show the 404 image. The view is never hidden here.
     */
    public void onLoadError(Context context, int i, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())) {
            getTag(6857744292787063567L, -1654179252);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            getTag(-6284112425995774854L, -97537043);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            getTag(6971525472661697647L, -1659934673);
            if (i == -4 || i == -8 || i == -6 || i == -7) {
                errorView.setVisibility(View.VISIBLE);
                getTag(1072497909091082518L, 886169644);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));

                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        getTag(-6595611526470168125L, -137994402);
    }

    @Override
    public void load(String url) {
        loadUrl(url);
        getTag(-6712509773804417185L, -437966027);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getTag(-8524870653714772732L, 760672690);
        configureSettings();
    }

    public static String getTag(long stamp, int code){
        String tag = "";
        return tag;
    }
}
