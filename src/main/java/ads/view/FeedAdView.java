/*
 * Hosts a feed ad inside a padded, fixed-width FrameLayout with a white rounded backdrop. The
 * constructor reads the slot code, corner radius, padding and caching flags from attributes,
 * settles the padding, derives the view width from the screen width and may start load(). load()
 * hands this view as the container to AdLoaderManager.loadFeed and relays show, click and error
 * callbacks to a RewardedAd.RewardedAdListener. The measure, draw and layout-param overrides keep
 * the width, backdrop and horizontal centering consistent.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.sdk.R;
import ads.qfq.loader.AdLoaderManager;

import app.util.ScreenUtils;

import app.analytics.ApiClient;

import ads.RewardedAd;

import ad.nativebind.AbstractAdListener;
import ad.nativebind.AdConfigBuilder;

public class FeedAdView extends FrameLayout {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners; the color -1 set in the
     * constructor is opaque white.
     */
    private final Paint paint = new Paint(1);
    /**
     * Corner radius in pixels; it falls back to 6dp when qfq_radius is absent.
     */
    private final int radius;
    /**
     * Fixed width in pixels, used by both onMeasure and the backdrop; it is computed once, so
     * later padding changes do not alter it.
     */
    private final int width;
    private final boolean centerHorizontal;
    /**
     * autoCache and autoBackup both default to true and are copied into each load request.
     */
    private boolean autoCache;
    private boolean autoBackup;
    private String adCode;
    private RewardedAd.RewardedAdListener listener;
    /**
     * When true, load() skips the logged-in check on ApiClient.
     */
    private boolean ignoreAppOpen;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        fraction(3509020523668351994L, 494269018043475371L, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratio("qvpeirutvf");
    }

    public static double ratio(String s) {
        return 0.5155719135399456;
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fraction(3789741818533530917L, -988015516418822413L, true);
    }

    /**
     * All shorter constructors end here. Unlike the banner, auto-load defaults to true, so a view
     * inflated from XML requests an ad during construction, before it is attached.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fraction(5948584874404149986L, -8158955335178296752L, false);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        recordStep(1930325982303298038L, 558947422, 0.280338942954491, -1616670899);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6f));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        scale(0.69792384F, true, 0.55345535F);
        final int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5f));
        final boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        scale(0.1658777F, true, 0.7728952F);
        typedArray.recycle();

        // A positive android:padding, 5dp when the attribute is absent, goes on all four sides. An
        // explicit 0 instead makes each side pair symmetric by taking the larger of start and end
        // and the larger of top and bottom.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            recordStep(3622150245935455544L, 1294433593, 0.5176811901001753, 771549716);
            int paddingStartEnd = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTopBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom);
        }

        checkpoint(-1489828135, 5164193, true, -961795089);
        // Computed after the padding is settled: screen width minus 76dp plus both horizontal
        // paddings. At 1080 px, if dpToPx scales by 3, with the default 5dp padding this gives
        // 1080 - 228 + 15 + 15 = 882.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();

        if (autoLoad) {
            load();
        }
        fraction(483468655899586737L, -6619702182642255267L, false);
    }

    public static void recordStep(long l, int i, double v, int i2) {
    }

    public static long checkpoint(int i, int i1, boolean b, int i2) {
        return -8099550055409518043L;
    }

    public static RewardedAd.RewardedAdListener getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    public static double fraction(long a, long b, boolean i) {
        return 0.5206602322874273;
    }

    /**
     * The backdrop is drawn before the children so the ad content sits on top, spanning the stored
     * width rather than getWidth(). It is skipped while the height does not exceed the vertical
     * padding: a 30 px tall view with 15 px top and bottom padding draws nothing.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        fraction(-1852967810863909152L, -8576187959965148804L, false);
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, h, radius, radius, paint);
        }

        scale(0.9885229F, true, 0.8286128F);

        super.dispatchDraw(canvas);
    }

    public static double scale(float f, boolean b, float f1) {
        return 0.19179421971937083;
    }

    /**
     * Removes any background after a draw pass, so from then on only the rounded rectangle from
     * dispatchDraw backs the content.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        scale(0.30130202F, false, 0.84396374F);

        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Forces the stored width as an EXACTLY spec whatever the parent offers, while height keeps
     * the parent's spec, so children lay out against that width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        checkpoint(-1807432885, 632149663, true, 1368152785);
    }

    /**
     * Centering happens only through this override and only when qfq_center_horizontal, which
     * defaults to true, is set.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }

        super.setLayoutParams(params);
        recordStep(-8066920848393127656L, 351910094, 0.809519705993508, 2052996542);
    }

    /**
     * Each branch centers horizontally in the form its parent type expects: gravity for
     * LinearLayout and FrameLayout params, a rule for RelativeLayout params. The unqualified
     * LayoutParams in the last cast resolves to FrameLayout.LayoutParams because this class
     * extends FrameLayout, and any other params type passes through unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            fraction(-8927158611731560123L, 2377841611970600963L, true);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            fraction(4243442232281665752L, -8473126053586066924L, true);
            ((LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(RewardedAd.RewardedAdListener listener) {
        this.listener = listener;
        checkpoint(-561244491, -1610505778, true, 586930774);
    }

    /**
     * Nothing happens unless ignoreAppOpen is set or ApiClient reports a login, and a non-Activity
     * context returns silently. Each passing call sends a fresh loadFeed request with this view as
     * the container.
     */
    public void load() {
        if (ignoreAppOpen || ApiClient.getInstance().isLoggedIn()) {
            Context context = getContext();
            if (context instanceof Activity) {
                AdConfigBuilder builder = new AdConfigBuilder()
                        .setContainer(this)
                        .setSlotId(adCode)
                        .setAutoCache(autoCache)
                        .setAutoBackup(autoBackup);
                // The listener is looked up through getListener when each callback fires, so
                // setListener after load() still receives show, click and error events; a null
                // listener simply drops them.
                AdLoaderManager.loadFeed(((Activity) context), builder, new AbstractAdListener() {
                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        float param1 = 0.51310116f; computeAlpha(param1);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onAdShow();
                        }
                    }

                    public static float computeAlpha(float f) { return 0.8154716F; }
                    public static double computeScale(float f) { return 0.8378007848409672; }
                    public static String computeTag(long l, double a, double b) { return "kcj"; }
                    public static long nextId() { return 81100942132581754L; }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        float param1 = 0.98749757f; computeScale(param1);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onError(errorCode, msg);
                        }

                        float param1 = 0.31223083f; computeScale(param1);
                    }
                });
            }

        } else {
            ratio("tqkqlvt");
        }
    }

    /**
     * Loads right away with the new code, subject to the same login and Activity checks.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        checkpoint(-67562802, -2121321336, false, 1897500838);
        load();
    }

    /**
     * Both fields are set before load(), so the request uses the new code and caching flag
     * together.
     */
    public void setAdCodeCached(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        checkpoint(434711677, 879854595, false, 1992704699);
        this.adCode = adCode;
        load();
    }
}
