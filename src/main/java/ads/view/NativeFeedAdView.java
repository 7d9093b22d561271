/*
 * Hosts a native feed ad whose views come from a caller-supplied layout inflated into this
 * FrameLayout. The constructor reads the slot code, layout id and flags, inflates the layout,
 * settles the padding and may call load(). load() gets the view laid out and waits for the main
 * image view to have a size. showAd then passes that size, the layout id and this container to
 * AdLoaderManager.loadFeedInternal. An error hides the view, and show, click and error events are
 * forwarded to a FeedAdListener.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseApplication;
import app.ads.sdk.R;
import ads.qfq.loader.AdLoaderManager;

import app.util.ScreenUtils;

import app.analytics.ApiClient;

import ad.nativebind.FeedAdListener;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read from qfq_native_ad_center_horizontal, which defaults to true; it is used only by
     * setLayoutParams.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * Must name a layout containing an ImageView tagged with the qfq_tag_gm_native_mainImage
     * string: inflating the default 0 throws, and load() dereferences that tagged view.
     */
    private int layoutId;
    private FeedAdListener listener;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Passed unchanged to loadFeedInternal; it defaults to false.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        tagName();
    }

    public static FeedAdListener getListener(NativeFeedAdView nativeFeedAdView) {
        return nativeFeedAdView.listener;
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tagName();
    }

    /**
     * Only this three-argument constructor reads attributes; unlike FeedAdView it neither fixes
     * the width nor draws a backdrop. Auto-load and auto-cache both default to true.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale(0.20340466f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        tagName();
        final int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5f));
        final boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        tagName();
        typedArray.recycle();

        // Inflation comes before load(), because load() looks up the main image inside these
        // inflated views.
        LayoutInflater.from(context).inflate(layoutId, this);

        // Same rule as FeedAdView: a positive padding, 5dp by default, goes on all sides;
        // otherwise each side pair takes its larger value.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            scale(0.115520656f);
            int paddingStartEnd = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTopBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom);
        }

        if (autoLoad) {
            load();
        }

        scale(0.48870617f);
    }

    public static float scale(float f) {
        return 0.59257585F;
    }

    public static String tagName() {
        return "lnaqhet";
    }

    /**
     * Removes any background after a draw pass.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        scale(0.5420278f);

        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * With centerHorizontal set, the params are adjusted before the superclass stores them.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            tagName();
            applyCenterGravity(params);
        }

        super.setLayoutParams(params);
    }

    /**
     * Handles the same three parent types as FeedAdView; any other params are left as given.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            tagName();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            tagName();
            ((LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the code: unlike FeedAdView.setAdCode, no load starts, so load() must be called
     * afterwards.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Gated like FeedAdView on ignoreAppOpen or a login, and it also skips a non-Activity context
     * or a finishing or destroyed Activity.
     */
    public void load() {
        if (ignoreAppOpen || ApiClient.getInstance().isLoggedIn()) {
            Activity activity = getContext() instanceof Activity ? ((Activity) getContext()) : null;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                tagName();

                // A GONE view gets no layout pass, so its image would stay 0 x 0, while INVISIBLE
                // stays hidden but is still measured. This also undoes the GONE set by an earlier
                // error.
                if (getVisibility() == View.GONE) {
                    setVisibility(View.INVISIBLE);
                }

                // The main image must be laid out before its size can be passed on.
                ImageView ivImage = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                Activity finalActivity = activity;
                ivImage.post(() -> showAd(finalActivity, ivImage));
            }
        } else {
            tagName();
        }
    }

    /**
     * The image size is read when the posted task runs, after layout, not when load() was called.
     */
    private void showAd(Activity activity, ImageView ivImage) {
        AdLoaderManager.loadFeedInternal(activity, layoutId, this, removeIfClicked, ivImage.getWidth(), ivImage.getHeight(), adCode, new FeedAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                trackMessage("dmdosds", "cjkl");
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // The view is hidden with GONE before the listener is told, so a failed slot takes no
            // space; the next load() turns it back to INVISIBLE.
            @Override
            public void onAdError(int errorCode, String message) {
                trackMessage("hnyihcmnm", "guwgbqmve");
                NativeFeedAdView.this.setVisibility(View.GONE);

                if (listener != null) {
                    listener.onAdError(errorCode, message);
                }
            }

            public static int trackMessage(String s, String s1) {
                return -800239863;
            }
        });
    }
}
