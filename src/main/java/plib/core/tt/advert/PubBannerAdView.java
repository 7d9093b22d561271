/*
 * Banner ad container that loads a banner into itself through the app's ad service and reloads it
 * on a timer. Layout attributes set the corner radius, gravity, ad code, padding, reload interval
 * and immediate loading. The width is fixed from the screen width, and a white rounded rectangle
 * is drawn behind the ad. loadAd needs a live ComponentActivity as context. It throttles by
 * lastShowTime, posts the next reload on a main-thread handler, and hooks the activity lifecycle
 * so that resume reloads and pause cancels. Detaching clears pending reloads and the hook.
 */
package plib.core.tt.advert;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdEvents;

import app.service.ServiceManager;

import app.popup.PopupBuilder;

import app.util3.ScreenUtils;


public class PubBannerAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds at most one pending reload, because every post is preceded by
     * removeCallbacksAndMessages.
     */
    private Handler handler;
    private final int cornerRadius;
    private long interval;
    private String adCode;
    private boolean ignoreAppOpen;
    private final int gravity;
    /**
     * Uptime of the last banner request. 0 means none has been made yet, which turns the throttle
     * off.
     */
    private long lastShowTime;
    @Nullable
    private AdEvents.AdErrorListener adListener;
    private final int contentWidth;//布局固定宽度
    @Nullable
    private LifecycleEventObserver lifecycleObserver;

    public PubBannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public PubBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        // Defaults are horizontal centering, 5dp padding, no auto load and a 30000 ms reload
        // interval.
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils.dpToPx
                (context, 5.0F));
        boolean autoLoadBanner = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        typedArray.recycle();
        // The 5dp default makes this the usual branch. A padding of 0 or less keeps the existing
        // paddings but makes them symmetric by taking the larger side, e.g. start 4 and end 12
        // both become 12.
        if (padding>0) {
            setPadding(padding,padding,padding,padding);
        }else {
            int paddingHorizontal = Math.max(getPaddingStart(),getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(),getPaddingBottom());
            setPadding(paddingHorizontal,paddingVertical,paddingHorizontal,paddingVertical);
        }

        // Screen width minus 76dp plus both horizontal paddings. On a 1080 px screen at density 3
        // with 5dp padding, that is 1080 - 228 + 15 + 15 = 882 px.
        contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context,76.0F)
                + getPaddingStart() + getPaddingEnd();

        if (autoLoadBanner) loadAd();
    }
    
    /**
     * Copies the gravity attribute into the parent's layout params. For RelativeLayout only
     * horizontal centering can be expressed, and other parent types are left untouched.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    /**
     * Resume reloads, subject to the lastShowTime throttle. Pause drops the pending reload.
     */
    private void onLifecycleEvent(LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before the children so the ad sits on the rounded rectangle. Skipped when no
        // radius is set or the padding leaves no content height.
        if (cornerRadius > 0) {
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0)
                canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }

        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            // Cleared so that a later loadAd registers the observer again.
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed after its first draw, leaving the rounded rectangle as the
        // only backdrop.
        if (getBackground() != null) setBackground(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored, and the width is always contentWidth.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth,MeasureSpec.EXACTLY),heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public void setListener(@Nullable AdEvents.AdErrorListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Without ignoreAppOpen, nothing loads or gets scheduled while the app info service
        // reports unavailable.
        if (!ignoreAppOpen && !ServiceManager.getAppInfoService().isAvailable()) return;

        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            long now = SystemClock.uptimeMillis();
            // Too soon, so reschedule for the remaining time. With interval 30000, lastShowTime
            // 100000 and now 112000, the delay is 18000 ms.
            if (lastShowTime != 0 && (now - lastShowTime < interval && interval > 0)) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval - now + lastShowTime);
                return;
            }
            lastShowTime = SystemClock.uptimeMillis();
            ServiceManager.getAdService().loadBanner(new PopupBuilder(activity, this)
                            .setPrimaryText(adCode)
                            .setLoading(true),
                            adListener);

            // addObserver replays events up to the activity's current state, so in a resumed
            // activity it runs loadAd again at once. With a positive interval, that call finds
            // lastShowTime just set and only reschedules.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }

            // A positive interval keeps the banners rotating. An interval of 0 or less loads once
            // and never throttles.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }
}
