// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

import standin.ads.AdStandIns;

/**
 * A loaded GroMore native ad. An express ad renders its own view ({@link #render()}, then {@link #getExpressView()});
 * a self-rendered one gives its texts and is bound to the app's views by {@link #registerView}. Either is shown once on
 * screen and clicked when one of its views is clicked.
 */
public class GMNativeAd extends TTLoadBase {
    /** The image mode of a self-rendered ad here: one large image (express ads have none). */
    public static final int IMAGE_MODE_LARGE = 3;
    /** The interaction type here: the click opens a landing page. */
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final GMAdSlotNative slot;
    private GMNativeAdListener listener;
    private View expressView;

    GMNativeAd(Context context, String adUnitId, GMAdSlotNative slot) {
        super(context, adUnitId);
        this.slot = slot;
        if (refusal() == null) {
            markLoaded(slot);
        }
    }

    AdError refusal() {
        return refusal(slot);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return slot.isExpress();
    }

    public int getAdImageMode() {
        return isExpressAd() ? -1 : IMAGE_MODE_LARGE;
    }

    /**
     * This stub gives a fixed title built from the ad unit id, unlike GroMore, which gives the
     * title of the ad the network loaded. The description, icon, images and action text below are
     * fixed in the same way.
     */
    public String getTitle() {
        return "AD " + adUnitId;
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "GroMore";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    public String getActionText() {
        return "查看详情";
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    /** The dislike callback of an express ad's own dislike button (this stand-in's express view has none). */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    /** Renders an express ad: its view is made and onRenderSuccess told with its size. */
    public void render() {
        if (!isExpressAd() || isDestroyed()) {
            if (listener instanceof GMNativeExpressAdListener) {
                GMNativeExpressAdListener expressListener = (GMNativeExpressAdListener) listener;
                AdStandIns.post(() -> expressListener.onRenderFail(null, "not an express ad", AdError.ERROR_CODE_NOT_READY));
            }
            return;
        }
        expressView = AdStandIns.newAdView(context, adUnitId, 0, 0);
        expressView.setOnClickListener(clicked -> onClick());
        AdStandIns.whenOnScreen(expressView, this::onShown);
        if (listener instanceof GMNativeExpressAdListener) {
            GMNativeExpressAdListener expressListener = (GMNativeExpressAdListener) listener;
            AdStandIns.post(() -> expressListener.onRenderSuccess(slot.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public View getExpressView() {
        return expressView;
    }

    /** Binds a self-rendered ad to the app's views: a click on any of them is the ad's click. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        for (View view : AdStandIns.viewsOf(clickViews, creativeViews)) {
            if (view != null) {
                view.setOnClickListener(clicked -> onClick());
            }
        }
        if (container != null) {
            AdStandIns.whenOnScreen(container, this::onShown);
        }
    }

    private void onClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    private void onShown() {
        markShown();
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
