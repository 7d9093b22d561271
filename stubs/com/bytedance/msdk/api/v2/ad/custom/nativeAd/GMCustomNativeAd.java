// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * A custom network's native ad: a self-rendered one gives its texts and binds to the app's views
 * ({@link #registerViewForInteraction}), an express one renders its own view ({@link #render()},
 * {@link #getExpressView()}); its callNative* methods tell GroMore of its events.
 */
public abstract class GMCustomNativeAd extends GMCustomBaseNativeAd {
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private GMNativeAdAppInfo nativeAdAppInfo;

    public boolean hasDislike() {
        return false;
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           GMViewBinder viewBinder) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setNativeAdAppInfo(GMNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public void callNativeAdShow() {
        call("callNativeAdShow");
    }

    public void callNativeAdClick() {
        call("callNativeAdClick");
    }

    public void callNativeRenderSuccess(float width, float height) {
        call("callNativeRenderSuccess", width, height);
    }

    public void callNativeRenderFail(View view, String message, int code) {
        call("callNativeRenderFail", view, message, code);
    }

    public void callNativeDislikeShow() {
        call("callNativeDislikeShow");
    }

    public void callNativeDislikeSelected(int position, String value) {
        call("callNativeDislikeSelected", position, value);
    }

    public void callNativeDislikeCancel() {
        call("callNativeDislikeCancel");
    }

    public void callNativeVideoStart() {
        call("callNativeVideoStart");
    }

    public void callNativeVideoPause() {
        call("callNativeVideoPause");
    }

    public void callNativeVideoResume() {
        call("callNativeVideoResume");
    }

    public void callNativeVideoCompleted() {
        call("callNativeVideoCompleted");
    }

    public void callNativeVideoError(GMCustomAdError error) {
        call("callNativeVideoError", error);
    }
}
