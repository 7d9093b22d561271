/*
 * Hosts a self-rendered native feed ad in a layout inflated from an attribute-given resource. The
 * constructor inflates that layout, finds the main image and call-to-action views by tag and, when
 * auto-load is on, calls bindMainImage, which waits for the main image to be laid out and passes
 * its size to loadAd. loadAd releases any previous ad, blocks overlapping requests through canLoad
 * and asks the ad service for an ad; the show callback keeps the ad, fills in the call-to-action
 * views and reports to the listener. notifyError reopens loading for each failure it reports and
 * can hide the view; the ad is destroyed on detach.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ads.AdEvents;

import app.popup.PopupBuilder;
import app.service.AdService;
import app.service.ServiceManager;

import app.util3.ScreenUtils;


public class PubNativeFeedAdView extends TTNativeAdView {
    private final boolean centerHorizontal;
    private View callToActionView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * Blocks a second request while one is in flight: cleared when a load starts, set again only
     * by a successful show or by notifyError.
     */
    private boolean canLoad = true;
    private boolean hideOnError;
    /**
     * Current ad; destroyed before a new load and whenever the view leaves the window.
     */
    private GMNativeAd nativeAd;
    private AdEvents.AdShowListener listener;

    public PubNativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, app.util.ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();
        // The inflated layout must carry the tagged views looked up next; without a view tagged as
        // the main image, bindMainImage never starts a load.
        LayoutInflater.from(context).inflate(layoutId, this);
        // look up the call-to-action views of the inflated layout by their tags
        callToActionView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Goes through bindMainImage rather than loadAd directly, so the request uses the main
        // image's laid-out size.
        if (autoLoad) bindMainImage();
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
    public void onDetachedFromWindow() {
        // A view that is reattached shows no ad until a new load runs.
        if (nativeAd != null) nativeAd.destroy();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) // keep the view without its own background
            setBackground(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) applyCenterLayout(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdEvents.AdShowListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        bindMainImage();
    }

    public void loadAd(int width, int height) {
        // A call while a load is pending reports code 0 straight to the listener, bypassing
        // notifyError, so canLoad stays false and the view is not hidden.
        if (!canLoad) {
            if (listener != null) listener.onError(0, "加载没完成");
            return;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Cleared before the checks below; the availability check reports through notifyError,
        // which sets it back.
        canLoad = false;
        if (!ignoreAppOpen && !ServiceManager.getAppInfoService().isAvailable()) {
            notifyError(404, "审核状态");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) activity = (Activity) getContext();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        // Missing sizes follow a 1.78 ratio: width 0 with height 200 gives (int)(356.0) = 356; if
        // both are 0 the width becomes the screen width minus 76dp and the height is derived next,
        // e.g. 720 gives (int)(404.49) = 404.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78f);
            } else {
                width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
            }
        }
        if (height <= 0) height = (int) (width / 1.78F);

        // A GONE view gets no layout pass, so it is made INVISIBLE so the ad can be laid out while
        // still hidden.
        if (getVisibility() == View.GONE) setVisibility(View.INVISIBLE);

        AdService adService = ServiceManager.getAdService();
        adService.loadNativeFeed(new PopupBuilder(activity, this)
                .setGravity(layoutId)
                .setOutsideTouch(removeIfClicked) // 是否在点击广告之后就移除广告
                .setLabelSize(width, height)
                .setPrimaryText(adCode), new AdEvents.AdShowListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public <T> void onAdShow(T ad) {
                nativeAd = ad != null ? (GMNativeAd) ad : null;
                // Express ads and ads whose image mode is -1 are reported through notifyError and
                // destroyed, and listener.onAdShow is not called for them.
                if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                    notifyError(404, "模板广告或不支持的广告类型");
                    if (nativeAd != null) nativeAd.destroy();
                    return;
                }
                if (callToActionView != null) {
                    String actionText = nativeAd.getActionText();
                    // An empty action text falls back to a label picked by interaction type: 4
                    // gets a download label, 5 a call label, any other a details label.
                    if (TextUtils.isEmpty(actionText)) {
                        switch (nativeAd.getInteractionType()) {
                            case 4:
                                actionText = "立即下载";
                                break;
                            case 5:
                                actionText = "立即拨打";
                                break;
                            default:
                                actionText = "查看详情";
                                break;
                        }
                    }
                    if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(actionText);
                    } else if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(actionText);
                    }
                    if (callToActionImageView != null) {
                        // The call-to-action image shows only for interaction type 4.
                        callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                    }
                }
                // Started only once; an animation already running is left alone.
                if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                    callToActionLottie.setVisibility(VISIBLE);
                    callToActionLottie.playAnimation();
                }
                if (listener != null) listener.onAdShow(ad);
                // Set after the listener runs, so a loadAd call made from inside onAdShow is still
                // refused.
                canLoad = true;
            }

            @Override
            public void onAdShow(int errorCode, String message) {
                AdEvents.AdShowListener.super.onAdShow(errorCode, message);
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }

            @Override
            public void onError(int errorCode, String message) {
                notifyError(errorCode, message);
            }
        });

    }

    public void bindMainImage() {
        final ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // Same GONE-to-INVISIBLE switch as in loadAd, needed here so the main image can get a real
        // size before the posted read.
        if (getVisibility() == View.GONE) setVisibility(View.INVISIBLE);
        // post defers the size read to a later message-loop turn, after the image has usually been
        // laid out; a size that is still 0 is filled in by loadAd's defaults.
        if (mainImage != null) mainImage.post(() -> loadAd(mainImage.getWidth(), mainImage.getHeight()));
    }

    private void notifyError(int errorCode, String message) {
        // Reopens loading first so a listener may retry from onError; the view is hidden with GONE
        // only when hideOnError is set.
        canLoad = true;
        if (hideOnError) setVisibility(GONE);
        if (listener != null) listener.onError(errorCode, message);
    }
}
