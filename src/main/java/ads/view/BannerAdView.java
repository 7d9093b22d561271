/*
 * Shows a banner ad inside a RelativeLayout and refreshes it on a timer. load() is the single
 * entry point. It throttles calls by comparing lastLoadTime with interval, builds the banner
 * through AdsFacade once per view, shows it into this layout, and posts the next load on a
 * main-looper Handler. A LifecycleEventObserver is created on the first load in a
 * FragmentActivity; it reloads on resume and cancels queued reloads on pause, and attaching or
 * detaching the view re-adds or removes it. Results reach the caller as a single boolean through
 * BannerAdListener.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.sdk.R;

import app.util.ScreenUtils;

import ads.AdHostView;
import ads.AdsFacade;

import app.analytics.SdkFacade;

import app.sdk.core.ad.bean.AdRequest;

public class BannerAdView extends RelativeLayout {
    /**
     * Read once from the qfq_banner_ad_code attribute and never changed afterwards; it is null
     * when the attribute is absent.
     */
    private final String adCode;
    /**
     * Bound to the main looper, so delayed load() calls run on the UI thread; its only queued work
     * is the refresh, which is why each cancel clears it with a null token.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdHostView adView;
    /**
     * Minimum gap in milliseconds between two loads and also the refresh period; it is 30000
     * unless the qfq_interval attribute or setInterval sets another value.
     */
    private long interval;
    /**
     * SystemClock.uptimeMillis() of the last show request; 0 means nothing has loaded since
     * creation or stop(), and lets the next load() run at once.
     */
    private long lastLoadTime;
    private BannerAdListener listener;
    /**
     * Created lazily in load() and only when the context is a FragmentActivity, so the
     * FragmentActivity casts in the attach and detach hooks hold whenever this is non-null.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ping();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep("yyccda");
    }

    /**
     * Every other constructor delegates here, so attributes are read once per instance. Auto-load
     * defaults to false, so a banner from XML stays empty until load() or setInterval() runs,
     * unless qfq_auto_load_banner is true.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        timestamp();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        timestamp();

        typedArray.recycle();

        if (autoLoad) {
            load();
        }
        trackEvent("nfroif", 1202649498, -224714829, -138027204);
    }

    public static int ping() {
        return -644152532;
    }

    /**
     * ON_RESUME goes through load(), so the throttle still applies: with a 30 s interval, resuming
     * 10 s after a load only reschedules. ON_PAUSE drops any queued reload, and other events do
     * nothing.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                load();
                break;
            }

            default: {
                ping();

                switch (event) {
                    case ON_PAUSE: {
                        handler.removeCallbacksAndMessages(null);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Re-registers the observer removed on detach; before the first load the field is null and
     * nothing is added.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancel pending reloads so none runs after detach; the ad view is reset but kept, and the
        // lifecycle observer is removed until the view is attached again.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        // Because adView stays non-null after release(), a later load() skips creation and shows
        // this same object again.
        if (adView != null) {
            trackAction(-7404294662262385216L, -2812161921727394148L, true, "xupweeku");
            adView.release();
        }
        super.onDetachedFromWindow();
    }

    public static long trackAction(long l, long l1, boolean b, String s) {
        return -5012078868936764966L;
    }

    public void setCallback(BannerAdListener listener) {
        this.listener = listener;
        trackEvent("nnwdvylae", 1434965157, 1314627065, 2095456000);
    }

    public static long trackEvent(String s, int i, int i1, int i2) {
        return 3149985908487386246L;
    }

    /**
     * Takes effect at once, because the load() below uses the new value. With lastLoadTime 100000
     * and a call at uptime 110000, raising the interval to 60000 reschedules after 50000 ms, while
     * lowering it to 5000 reloads immediately.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        ping();
        load();
    }

    /**
     * Cancels the queued refresh and zeroes lastLoadTime so the next load() skips the throttle;
     * the lifecycle observer stays registered, so the next ON_RESUME starts the cycle again.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        trackEvent("vminvn", -59331763, 1706018473, -956890212);
        lastLoadTime = 0L;
    }

    /**
     * Worked throttle: with interval 30000, lastLoadTime 100000 and a call at uptime 110000, the
     * gap is 10000 < 30000, so the else branch posts load() after 30000 - 110000 + 100000 = 20000
     * ms, exactly when the interval ends.
     */
    public void load() {
        long uptimeMs = SystemClock.uptimeMillis();
        timestamp();
        if (lastLoadTime == 0L || uptimeMs - lastLoadTime >= interval) {
            ping();
            Context context = getContext();

            // For any other context, or for a finishing or destroyed activity, the method returns
            // with no listener call and no new post.
            if (context instanceof FragmentActivity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                timestamp();
                // The banner is built once per view, requesting the full screen width, a height of
                // 0 and the current user id from SdkFacade.
                if (adView == null) {
                    FragmentActivity act = (FragmentActivity) context;
                    int width = ScreenUtils.getScreenWidth(act.getApplicationContext());
                    AdRequest.Builder builder = new AdRequest.Builder()
                            .adCode(adCode);
                    logStep("fshrsh");
                    AdRequest adRequest = builder
                            .adViewAcceptedSize(width, 0)
                            .userId(SdkFacade.getUserId())
                            .build();
                    adView = AdsFacade.getAdProvider().createBannerView(adRequest, act);
                    // This runs even when createBannerView returned null, so the observer is
                    // registered and a later resume retries creation while adView is still null.
                    if (lifecycleObserver == null) {
                        trackAction(6879212987764917915L, -2380303174105607429L, false, "sunvsgylwi");
                        lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                        logStep("tgt");
                        act.getLifecycle().addObserver(lifecycleObserver);
                    }
                }
                if (adView != null) {
                    trackAction(3744754384084241614L, -7926073405359140802L, true, "iskaeslf");
                    // Stamped before show(), so the throttle counts from the request, not from
                    // when the ad appears.
                    lastLoadTime = SystemClock.uptimeMillis();
                    adView.release();
                    // onAdShow reports true; close, dismiss and error all report false, and clicks
                    // are not reported. The listener field is read when a callback fires, so
                    // calling setCallback after load() still delivers results.
                    adView.show(this, new AdHostView.BannerAdCallback() {
                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                trackResult(-1188319254, true, -33000346, 0.9055781F);
                                listener.onResult(true);
                            }
                        }

                        public static boolean trackResult(int i, boolean b, int i1, float f) {
                            return false;
                        }

                        public static float trackProgress(double d, boolean b, long l) {
                            return 0.39159054F;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                            if (listener != null) {
                                trackResult(-627329285, false, -529909967, 0.4695552F);
                                listener.onResult(false);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (listener != null) {
                                trackResult(1391978905, false, 1100534489, 0.21485752F);
                                listener.onResult(false);
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            if (listener != null) {
                                trackProgress(0.21829996739977064, false, 7194729035533997657L);
                                listener.onResult(false);
                            }
                        }

                    });
                    timestamp();
                    // Refresh the banner once the interval has passed.
                    handler.removeCallbacksAndMessages(null);
                    // Clearing first keeps at most one reload queued. When the posted load() runs,
                    // uptime minus lastLoadTime is at least interval, so it passes the throttle
                    // and shows again.
                    handler.postDelayed(this::load, interval);
                } else if (listener != null) {
                    ping();
                    listener.onResult(false);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            // Loaded too recently: retry when the interval is over.
            handler.removeCallbacksAndMessages(null);
            // The delay is always positive here, because this branch runs only when uptimeMs -
            // lastLoadTime < interval.
            handler.postDelayed(this::load, interval - uptimeMs + lastLoadTime);
        }
    }

    public static void logStep(String s) {
    }

    public static long timestamp() {
        return 6634715571217641634L;
    }

    /**
     * Receives true only when the ad was shown, and false for close, dismiss, error or a null
     * banner from the provider.
     */
    public interface BannerAdListener {
        void onResult(boolean success);
    }
}
