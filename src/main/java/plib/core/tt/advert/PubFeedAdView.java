/*
 * Shows a reward feed ad inside a fixed-width white rounded card. The constructor reads styled
 * attributes into fields, evens out the padding, computes the card width once, and starts loadAd
 * unless auto-load is off. loadAd hands the ad code and flags to the ad service with this view as
 * the container, and forwards click, show and error events to whatever listener the field holds
 * when each event arrives. onMeasure enforces the stored width, dispatchDraw paints the card
 * behind the children, and setLayoutParams centers the view in its parent when enabled.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.popup.PopupBuilder;
import app.service.AdService;
import app.service.ServiceManager;
import app.util3.ScreenUtils;

import ads.AdEvents;


public class PubFeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Card width in pixels, fixed at construction; the measured width and the painted rectangle
     * both use it, so later screen-size changes are not picked up.
     */
    private final int width;
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * Read when each event arrives, not when loadAd runs, so a listener set after the
     * constructor's auto-load still gets later events.
     */
    private AdEvents.AdLoadListener listener;

    public PubFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();
        // The padding attribute defaults to 5dp, so the else branch runs only when it resolves to
        // zero or less; it makes the existing padding symmetric, e.g. start 8 and end 4 become 8
        // on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Needs the padding set above. Example: a 1080px screen where 76dp is 228px, with 15px
        // padding per side, gives 1080 - 228 + 30 = 882px.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) loadAd();
    }

    private void applyCenterLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        int viewHeight = getHeight();
        int heightSize = viewHeight - (getPaddingTop() + getPaddingBottom());
        // white rounded background behind the ad content
        if (heightSize > 0) {
            // Drawn before super.dispatchDraw so the children paint on top; skipped while vertical
            // padding alone fills the height, e.g. a 10px tall view with 5px top and bottom
            // padding.
            canvas.drawRoundRect(0, 0, width, viewHeight, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Clearing it after the first draw leaves the rounded fill as the only backdrop from the
        // next frame on.
        if (getBackground() != null) // the background is drawn in dispatchDraw instead
            setBackground(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced with an exact one of the stored width; the height
        // spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Applied before super stores the params, so the parent lays out with the centering
        // already set; other LayoutParams types pass through untouched.
        if (centerHorizontal) applyCenterLayout(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdEvents.AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Without ignoreAppOpen, nothing loads and no listener is called while the app info
        // service reports unavailable.
        if (!ignoreAppOpen && !ServiceManager.getAppInfoService().isAvailable()) return;
        Context context = getContext();
        // Any non-Activity context makes the call a silent no-op.
        if (context instanceof Activity) {
            AdService adService = ServiceManager.getAdService();
            adService.loadRewardFeed(new PopupBuilder((Activity) context, this)
                    .setPrimaryText(adCode)
                    .setVisible(autoCache)
                    .setEnabled(autoBackup), new AdEvents.AdLoadListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) listener.onError(errorCode, message);
                }
            });
        }
    }

    /**
     * Reloads on every call, even if the code is unchanged.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}
