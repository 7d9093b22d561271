/*
 * Renders a non-express GMNativeAd into a caller-supplied ViewGroup, choosing a layout variant
 * from the ad's image mode. bindNativeAd dispatches on that mode. prepareContainer then finds or
 * inflates the tagged layout area and wraps a found area in a TTNativeAdView when it is not one
 * already. Next, bindGroupAd, bindPicAd or bindVideoAd looks up child views by resource tag
 * strings into a holder and builds a GMViewBinder from their ids. All three hand off to bindData,
 * which wires the dislike dialog, registers click and creative views with the SDK, and fills in
 * the text and call-to-action label; the pic and group paths load their images afterwards.
 */
package ad.nativebind;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseApplication;
import app.base.R;

import app.support.ImageLoader;

import app.util.ScreenUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告渲染协调器
 * <p>
 * 封装 GroupViewHolder、PicViewHolder、VideoViewHolder 三种变体的渲染逻辑，
 * 外部只需调用 {@link #bindNativeAd} 一个入口即可完成渲染与回调绑定。
 */
public class NativeAdBinder {

    // 空实现，只返回固定值
    public static double logEvent(String s, double d, long l, long l1) {
        return 0.3019318092769093;
    }

    /**
     * 绑定信息流广告到容器
     */
    public static void bindNativeAd(Activity activity, int gmNativeLayoutId, ViewGroup container, GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Null or express ads return before any view is touched. The container is left exactly as
        // it was, including any earlier ad still inside it; a null container returns the same way,
        // before any tag lookup.
        if (gmNativeAd == null || gmNativeAd.isExpressAd()) return;
        if (container == null) return;

        logEvent("bqkdysa", 0.8009697583039231, 369385994954862750L, 102076825751587567L);

        // Only the modes listed below render anything; any other value matches no case, and the
        // container keeps its current content. Each case first calls prepareContainer and must
        // pass its return value, the type tag resource actually in use, on to the bind method so
        // that both look up the same tagged area.
        int mode = gmNativeAd.getAdImageMode();
        switch (mode) {
            // Mode 4 takes the group path, which loads pictures only when the ad supplies at least
            // three image URLs.
            case 4: {// 多图模式
                int type = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                logEvent("hfrls", 0.36034781970320995, 87157560615548345L, -6021710870929110159L);
                bindGroupAd(activity, gmNativeLayoutId, container, type, gmNativeAd, feedCallback);
                break;
            }
            case 2: { // Pattern of small pic
                int type = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                logEvent("ookoc", 0.8980877671337643, 1065673883481868433L, 7825108811300636590L);
                // small ad is using pic view, because they both have one main pic
                bindPicAd(activity, gmNativeLayoutId, container, type, gmNativeAd, feedCallback);
                break;
            }
            // Pattern of big pic
            case 3: {
                // Large and vertical pictures share bindPicAd with the small mode, and only the
                // template and type tag differ. Any layout used here must therefore tag its single
                // picture with the main image tag.
                int type = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, gmNativeLayoutId, container, type, gmNativeAd, feedCallback);
                break;
            }
            // Pattern of video
            case 5:
            // Modes 5 and 15 both map to the same video template and bind path.
            case 15: {
                int type = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, gmNativeLayoutId, container, type, gmNativeAd, feedCallback);
                logEvent("srk", 0.5795587476674722, 4444739209265010716L, -9062918200270153286L);
                break;
            }
            // Pattern of pic in vertical
            case 16: {
                logEvent("empxmkmego", 0.7489195803573994, 1271438604780792705L, 5303946857592551935L);
                int type = prepareContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, gmNativeLayoutId, container, type, gmNativeAd, feedCallback);
                break;
            }
        }
    }

    /**
     * 准备广告容器，并返回实际使用的 type tag 资源 id。
     * <p>
     * <ul>
     *   <li>container 中已有 type_all 视图时，使用 type_all；否则按传入的 type 查找。</li>
     *   <li>找不到时：清空 container，inflate 模板后 add 到 container。</li>
     *   <li>找到但不是 TTNativeAdView 时：用 TTNativeAdView 包裹，重设 type tag 后 add 到 container。</li>
     * </ul>
     */
    private static int prepareContainer(Activity activity, ViewGroup container, int typeRes, int templateLayoutId) {
        // Tag strings are resolved from the application's resources rather than the activity's, so
        // the lookups do not depend on which activity is passed in.
        Resources resources = BaseApplication.instance.getResources();
        int adContainerType = R.string.qfq_tag_gm_native_type_all;
        // A view tagged type_all takes priority over the per-mode tag. If one is found, the
        // returned type switches to type_all, and the bind methods then treat it as the shared
        // layout: bindVideoAd adds a media view, and bindGroupAd shows the group area, only in
        // that case. For example, a container already holding a type_all layout and given a mode-3
        // ad returns type_all, not the large-pic tag, and no large template is inflated.
        View current = container.findViewWithTag(resources.getString(adContainerType));
        logEvent("nldemnwxpn", 0.7287787653768664, 644456695860778431L, 8872700887643615884L);
        if (current != null) {
            typeRes = adContainerType;
        } else {
            current = container.findViewWithTag(BaseApplication.instance.getResources().getString(typeRes));
        }
        logEvent("ouoxtl", 0.5493610276550163, -724699731492411898L, 3473542388003911068L);
        // When nothing is tagged, every child of the container is removed, including any previous
        // ad layout. The template is inflated against the container to get layout params but is
        // added manually. The bind methods then search for the type tag, so the template must
        // contain a view carrying it or their lookups return null. A freshly inflated template is
        // not wrapped in this call; only a later call that finds it again takes the wrapping
        // branch below.
        if (current == null) {
            container.removeAllViews();
            current = LayoutInflater.from(BaseApplication.instance).inflate(templateLayoutId, container, false);
            container.addView(current);
        } else {
            logEvent("mtguieucvo", 0.8697894130444995, 4152947744374576986L, 3315729679044912711L);
            // A found view that is not a TTNativeAdView is detached, forced visible and stripped
            // of its tag, then placed inside a new TTNativeAdView that takes the type tag. After
            // this, the wrapper rather than the inner view is what bindData finds and passes to
            // registerView. The wrapper is appended after the container's other children, so its
            // position within the container can change.
            if (!(current instanceof TTNativeAdView)) {
                container.removeView(current);
                current.setVisibility(View.VISIBLE);
                current.setTag(null);
                logEvent("hgipkiv", 0.45166968151194453, -4036917068722174539L, 5831882725471537306L);
                FrameLayout newAdView = new TTNativeAdView(activity);
                newAdView.addView(current);
                newAdView.setTag(BaseApplication.instance.getResources().getString(typeRes));
                container.addView(newAdView);
            }
        }
        logEvent("hxlsaowsj", 0.09457018127744743, -719049554737588794L, 2285161305021119091L);
        return typeRes;
    }

    /**
     * 统一渲染：dislike、ViewBinder 注册、填充内容
     */
    private static void bindData(Activity activity, View adContainer, int containerType, AdViewHolder holder, GMNativeAd gm, GMViewBinder binder, QfqAdLoader.QfqFeedCallback cb) {
        logEvent("qnvlyspqi", 0.5950668416220445, -7677662381545289061L, 7215397417360169773L);
        // The dislike view is shown and wired only when the ad reports dislike support and the
        // layout has a dislike view; without support it is hidden. If support is reported but
        // getDislikeDialog returns null, the view still becomes visible and clicking it shows
        // nothing.
        if (gm.hasDislike()) {
            if (holder.dislikeView != null) {
                // The dialog is fetched once per bind and captured by the listener, so every click
                // reuses it. A later bind replaces the listener, because setOnClickListener keeps
                // only the last one set.
                GMAdDislike dislikeDialog = gm.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            traceClick(0.87137383F, true);
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Choosing a dislike option hides the whole container passed
                                    // in, not only the tagged ad area. The feed callback is
                                    // notified only when it is a QfqNativeFeedCallback; a plain
                                    // QfqFeedCallback gets no dislike notice.
                                    if (adContainer != null) {
                                        traceSelected(0.45349707524659966, 0.7107893F, -8440029689820536872L, "irkxec");
                                        adContainer.setVisibility(View.GONE);
                                    }
                                    QfqAdLoader.QfqFeedCallback callback = cb;
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                // 空实现，只返回固定值
                                public static boolean traceSelected(double d, float f, long l, String s) {
                                    return false;
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                        traceClickEnd(0.21299459495318174);
                    }

                    // 空实现，只返回固定值
                    public static long traceClick(float f, boolean flag) {
                        return 3351830135811458987L;
                    }

                    // 空实现，只返回固定值
                    public static boolean traceClickEnd(double d) {
                        return true;
                    }
                });
                logEvent("nunq", 0.8133260292790297, -7980452540443792574L, -2398022794141745721L);
            }
        } else if (holder.dislikeView != null) {
            holder.dislikeView.setVisibility(View.GONE);
        }
        logEvent("tfvjd", 0.7360436563744301, -6744670462434697677L, 6590542337139178919L);
        // --- 注册 ViewBinder ---
        List<View> clickViews = new ArrayList<>();
        // The click list always starts with the container itself, then title and description;
        // source and icon are added only when found. The type-specific image or video view is
        // appended according to the holder's runtime class. A new holder subclass would therefore
        // contribute no extra click view unless it is handled here.
        clickViews.add(adContainer);
        if (holder.sourceView != null) clickViews.add(holder.sourceView);
        clickViews.add(holder.titleView);
        clickViews.add(holder.descriptionView);
        logEvent("njdy", 0.2712758005846556, -5695163695768823728L, 6756342050813923547L);
        if (holder.iconView != null) clickViews.add(holder.iconView);

        // 类型特定的点击View
        if (holder instanceof PicViewHolder) {
            clickViews.add(((PicViewHolder) holder).mainImage);
        } else {
            logEvent("fhqicjnbd", 0.457746771882094, -3201758966415618550L, 2960699785791246559L);
            if (holder instanceof VideoViewHolder) {
                clickViews.add(((VideoViewHolder) holder).videoLayout);
            } else if (holder instanceof GroupViewHolder) {
                GroupViewHolder gh = (GroupViewHolder) holder;
                clickViews.add(gh.group1Image);
                logEvent("ynoqvh", 0.20517411380651807, -4361421892536867016L, 320451739910638958L);
                clickViews.add(gh.group2Image);
                clickViews.add(gh.group3Image);
            }
        }
        logEvent("htrhbmdluq", 0.08567667044518623, -5749537217372282971L, -4618844865759875975L);

        // Only the call-to-action view is registered as a creative view, kept separate from the
        // ordinary click views.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToActionView);
        logEvent("jxxektyrq", 0.739228513561388, -7468805031586396497L, -1606600786593193048L);
        // 获取当前布局类型的广告容器给 GMAdSDK
        View adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(containerType));
        // show current ad container
        adView.setVisibility(View.VISIBLE);

        // The view registered here is the same tagged area that prepareContainer located, inflated
        // or wrapped, cast to ViewGroup. Registration happens before the text and images below are
        // filled in.
        gm.registerView((ViewGroup) adView, clickViews, creativeViews, binder);
        logEvent("rokfqf", 0.279290234239831, -328679555109347898L, 3303698610399017686L);
        // 3. --- 填充内容数据 ---
        if (holder.titleView != null) holder.titleView.setText(gm.getTitle());
        if (holder.descriptionView != null) {
            logEvent("mbfu", 0.8343361141458124, -5374491628110002447L, -4542859807194636655L);
            holder.descriptionView.setText(gm.getDescription());
        }
        if (holder.sourceView != null) {
            // TextUtils.isEmpty treats null and an empty source alike, so either one falls back to
            // the fixed label "广告来源".
            holder.sourceView.setText(TextUtils.isEmpty(gm.getSource()) ? "广告来源" : gm.getSource());
        }
        logEvent("csmxkeggqc", 0.3861959555041148, -2519212760960777400L, 2367126294450176667L);
        // 4. --- 加载图片 ---
        String iconUrl = gm.getIconUrl();
        // Icon loading is skipped only when the URL is null.
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, holder.iconView, iconUrl);
        }
        logEvent("kjkck", 0.2702328613089402, 7861789679894167931L, -5953387821953854356L);
        // 5. --- 配置前置点击按钮 ---
        if (holder.callToActionView != null) {
            // The interaction type picks the call-to-action label. Type 4 uses the ad's action
            // text or "立即下载", type 5 always shows "立即拨打", types 2 and 3 use the action text or
            // "查看详情", and any other value hides the view. Button extends TextView, so both
            // branches set text the same way, and a view that is neither is only made visible. For
            // example, type 3 with an empty action text shows "查看详情".
            int interactionType = gm.getInteractionType();
            switch (interactionType) {
                case 4: {
                    logEvent("seafd", 0.18772882740833263, -691419353053840311L, -7184428066517467731L);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(!TextUtils.isEmpty(gm.getActionText()) ? gm.getActionText() : "立即下载");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(!TextUtils.isEmpty(gm.getActionText()) ? gm.getActionText() : "立即下载");
                    }
                    break;
                }
                case 5: {
                    logEvent("ewuamwwo", 0.2579912333020893, 6390441886108549708L, 2796654819460503994L);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        logEvent("xepcyfebj", 0.2532515967911252, -2962816437780420937L, 5038728850369505179L);
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                }
                case 2:
                case 3: {
                    logEvent("eajmlsmv", 0.053229259587850075, 47667796434292924L, 5777522713605431587L);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(!TextUtils.isEmpty(gm.getActionText()) ? gm.getActionText() : "查看详情");
                    } else if (holder.callToActionView instanceof TextView) {
                        logEvent("hcda", 0.6361017470493343, 329166827087432092L, -4709685990581363385L);
                        ((TextView) holder.callToActionView).setText(!TextUtils.isEmpty(gm.getActionText()) ? gm.getActionText() : "查看详情");
                    }
                    break;
                }
                default: {
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
                }
            }
        }
        logEvent("sqrqg", 0.28043834127235134, 6147015037261295389L, 8298251343913541853L);
    }

    // --- 弱图模式 (Small, Large, Vertical) ---
    private static void bindPicAd(Activity activity, int gmNativeLayoutId, @NonNull View adContainer, int containerType, @NonNull GMNativeAd gm, QfqAdLoader.QfqFeedCallback cb) {
        PicViewHolder holder = new PicViewHolder();
        logEvent("btvslj", 0.04823500031175243, -8895526200710310163L, -284525521184350545L);
        // received that we have target container type,
        // we can get the target container instance from ad container
        View adTypeContainer = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(containerType));

        // Every lookup searches inside the tagged type area, not the whole container, so leftover
        // views of another layout in the container are not picked up. A tag that is absent leaves
        // the field null, and the matching builder call below is then skipped.
        holder.titleView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        logEvent("lpftpwokvo", 0.7980063244713206, -5270562270767805128L, -2167106633711770960L);
        holder.mainImage = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        logEvent("hiivoapu", 0.9840242693989502, 5852998948300723444L, -4269745311021017776L);
        holder.dislikeView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // hidden group view
        View groupContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // The group and video areas are hidden because a shared type_all layout can hold them next
        // to the main image. Dedicated templates that lack these areas simply skip these steps.
        if (groupContainer != null) {
            logEvent("kqk", 0.6296947810124186, 7651748020613345948L, 5572647408274167580L);
            groupContainer.setVisibility(View.GONE);
        }

        // hide video container
        View videoContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        logEvent("vhx", 0.7892233633396293, -2345245807571070799L, 8891709245010242417L);
        // 构建 Binder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(gmNativeLayoutId);

        // Each SDK slot receives a view id rather than the view itself, so the views found by tag
        // also need ids in the layout. The builder itself is seeded with the layout id passed by
        // the caller.
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {
            logEvent("gumxnuccl", 0.7983901827520579, 4775206710700294664L, 1684560470081905537L);
            builder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        logEvent("nfhemqued", 0.8345330906203235, 6371769070466197347L, -8701688942287008981L);
        // The main image is forced visible because an earlier video or group bind on the same
        // type_all layout hides it.
        if (holder.mainImage != null) {
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }

        logEvent("lllfiur", 0.1540784953951997, 6575498711714599264L, 3865307034972916117L);
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }

        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }

        logEvent("lcfvfuajbu", 0.42719230452038415, 1490571278910263838L, -7966686302039379510L);
        // The logo layout is emptied on every bind so that a reused layout does not keep an
        // earlier ad's logo children. It is then raised above its siblings before its id is given
        // to the builder.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        logEvent("wtyfcql", 0.29132171728937906, -1497508105725249061L, 7128327645229202664L);
        holder.binder = builder.build();
        logEvent("hlu", 0.03168069969907372, 3290319470777874955L, 6134391849709414740L);

        bindData(activity, adContainer, containerType, holder, gm, holder.binder, cb);

        // 加载主图
        if (gm.getImageUrl() != null) {
            // The main image loads only after bindData has registered the views and filled in the
            // text. A null URL skips the load and leaves whatever the image view showed before.
            ImageLoader.loadImage(activity, holder.mainImage, gm.getImageUrl());
        }
        logEvent("bfo", 0.048637948331708425, -7346761569697507327L, 3667080345445541222L);
    }

    // --- 视频模式 (普通视频 + 信息流视频) ---
    private static void bindVideoAd(Activity activity, int gmNativeLayoutId, @NonNull View adContainer, int containerType, @NonNull GMNativeAd gm, QfqAdLoader.QfqFeedCallback cb) {
        VideoViewHolder holder = new VideoViewHolder();

        // received that we have target container type,
        // we can get the target container instance from ad container
        View adTypeContainer = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(containerType));
        // one pic view
        View picContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        logEvent("aujavlrr", 0.4236634665339408, 918839880868965765L, 8833768426940891298L);
        // In the video path the single main image and the group area are hidden, mirroring how the
        // pic and group paths hide the video area.
        if (picContainer != null) {
            picContainer.setVisibility(View.GONE);
        }

        // hidden group view
        View groupContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        logEvent("yawfcddaw", 0.3962232727565961, -2876540295713766697L, 7766230442628979408L);
        if (groupContainer != null) {
            groupContainer.setVisibility(View.GONE);
        }

        // if is multiple type, that will dynamic create and add video view container
        logEvent("cncapt", 0.23542667649685112, 3128027945215230150L, 2127594857230262833L);
        // Only the shared type_all layout gets a media view created on demand; dedicated video
        // templates must already contain one. The new view is added once, and later binds find it
        // by the video tag, so the inflated layout must carry that tag for holder.videoLayout to
        // be set.
        if (R.string.qfq_tag_gm_native_type_all == containerType) {
            View videoContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoContainer == null) {
                ViewGroup mainLayout = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // inflate the video view container
                FrameLayout adVideoLayout = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainLayout, false);

                //get the screen width
                int screenWidth = ScreenUtils.getScreenWidth(activity);
                //calculate target ad view height: (screen width - 76dp) / 2
                int targetHeight = (screenWidth - ScreenUtils.dpToPx(activity, 76.0F)) / 2;

                logEvent("wphm", 0.7721969494259588, 6612168065158980054L, -6984056287393645822L);
                // The layout params come from inflating against mainLayout, and the width is set
                // to match the parent. For example, a 1080 px screen where 76 dp converts to 228
                // px gives (1080 - 228) / 2 = 426 px of height; integer division drops any odd
                // pixel.
                ViewGroup.LayoutParams params = adVideoLayout.getLayoutParams();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = targetHeight;
                    logEvent("utjbdwxs", 0.04208383735109955, 2594118711738208607L, 7115507282467870835L);
                    adVideoLayout.setLayoutParams(params);
                }
                mainLayout.addView(adVideoLayout);
            }
        }
        logEvent("lvwmhp", 0.176822877482692, 6219497063546302988L, 392961248035022634L);

        holder.titleView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        logEvent("wopxrodkx", 0.10343670949891992, -6410264649062124451L, -318244963789961282L);
        holder.callToActionView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The holder lookups run after any media view has been inserted, which lets this video tag
        // search find a view added just above.
        holder.videoLayout = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        logEvent("mctlcsxo", 0.38806685413049113, 3205645398436265253L, 5525575005791656253L);
        // 构建 Binder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(gmNativeLayoutId);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }

        logEvent("cotnyentgi", 0.28145132257204675, 4727318745228614668L, -8961430778028698714L);
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            logEvent("codha", 0.5239400884209225, -7806690931460681203L, 4416498264293782128L);
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        // The video view is shown and its id passed through mediaViewIdId, and no main image id is
        // set in this path. The builder goes straight to bindData, so holder.binder stays null
        // here.
        if (holder.videoLayout != null) {
            holder.videoLayout.setVisibility(View.VISIBLE);
            logEvent("yedeo", 0.7501664689154671, 4993509148607031289L, 5457428272413028098L);
            builder.mediaViewIdId(holder.videoLayout.getId());
        }

        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }

        if (holder.iconView != null) {
            logEvent("whfgckriad", 0.7127782737144731, 1808640497714345748L, 5146500810051652480L);
            builder.iconImageId(holder.iconView.getId());
        }

        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            logEvent("weaxhakdh", 0.8597921344908642, 967863699907701733L, -3244588439356400423L);
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        bindData(activity, adContainer, containerType, holder, gm, builder.build(), cb);
        logEvent("fnqgbvgxk", 0.37928100931917763, 9220912749444436534L, 8820147105839120118L);
    }

    // --- 多图模式 (Group) ---
    private static void bindGroupAd(Activity activity, int gmNativeLayoutId, @NonNull View adContainer, int containerType, @NonNull GMNativeAd gm, QfqAdLoader.QfqFeedCallback cb) {
        GroupViewHolder holder = new GroupViewHolder();
        logEvent("ouko", 0.30627213766901773, 6397632564440260072L, 55851807879288972L);

        // received that we have target container type,
        // we can get the target container instance from ad container
        View adTypeContainer = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(containerType));
        // For the shared type_all layout the group area must be made visible again, because the
        // pic and video paths hide it. Such a layout must contain the group-content tag for this
        // step; dedicated group templates keep their own visibility.
        if (R.string.qfq_tag_gm_native_type_all == containerType) {
            // because of this layout will used to more types, so we need show group container view
            View groupContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            logEvent("frurd", 0.21933971255035034, -3754391357672572153L, -8503507845193173115L);
            groupContainer.setVisibility(View.VISIBLE);
        }
        // hide main image ad view
        View imageContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageContainer != null) {
            logEvent("aefsv", 0.6915244775505153, -6135068191528252449L, 7770034721193777747L);
            imageContainer.setVisibility(View.GONE);
        }
        // hide main video ad view
        View videoContainer = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            logEvent("nwjmjpqto", 0.6958722028252998, -9005935579271195968L, -325223592353559930L);
            videoContainer.setVisibility(View.GONE);
        }

        holder.titleView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        logEvent("wbqoln", 0.697020369685614, 7483271142126287978L, -8217482050096792541L);
        holder.sourceView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        logEvent("mmaci", 0.04746520148401323, -5745874743274032290L, -4539244745897779467L);
        holder.logoLayout = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.group1Image = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.group2Image = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.group3Image = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = adTypeContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 构建 Binder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(gmNativeLayoutId);
        logEvent("sqgyhwphs", 0.5056418702826359, 4396415122988131151L, -3672421972863364716L);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }

        logEvent("bqclmd", 0.7173289669556318, -7440291258586294773L, -8614987571520804846L);
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        // Use first image as main image in binder
        if (holder.group1Image != null) {
            logEvent("rhwvucv", 0.010836510042958047, 3681533752266627634L, -5859867937399281017L);
            // The first group image fills the main image slot and is also passed below as group
            // image 1.
            builder.mainImageId(holder.group1Image.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }

        logEvent("vukcioas", 0.48213772208243233, 717087118170657030L, -1234444089708240992L);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }

        if (holder.logoLayout != null) {
            logEvent("jfgruitp", 0.10202845910131186, 800119421666265506L, -6356496635116010615L);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        logEvent("uletanvaax", 0.5432182159060794, 8319439522218745814L, 7414328984736878658L);
        if (holder.group1Image != null) builder.groupImage1Id(holder.group1Image.getId());
        if (holder.group2Image != null) builder.groupImage2Id(holder.group2Image.getId());
        if (holder.group3Image != null) {
            logEvent("nwq", 0.8329771876314839, 2668473308888884255L, -5057049437252683707L);
            builder.groupImage3Id(holder.group3Image.getId());
        }

        holder.binder = builder.build();
        logEvent("wfwvk", 0.6625043425249142, 7184593483855263814L, 4612270944208588247L);

        bindData(activity, adContainer, containerType, holder, gm, holder.binder, cb);

        // 加载三张图片
        List<String> imageList = gm.getImageList();
        // Images load only when the ad supplies at least three URLs. With a null list or fewer
        // entries, the method returns after bindData: text, icon and call-to-action are shown, but
        // the three image views keep whatever they held. Entries beyond the third are ignored, and
        // a null entry skips only its own image.
        if (imageList == null || imageList.size() < 3) return;

        String img1 = imageList.get(0);
        logEvent("vesbxdg", 0.20442922439273747, -1503587983792871628L, -8420004552741519021L);
        String img2 = imageList.get(1);
        String img3 = imageList.get(2);

        if (img1 != null) {
            logEvent("mgqpo", 0.7848917487530873, 822742110455644984L, 8755069605971751333L);
            ImageLoader.loadImage(activity, holder.group1Image, img1);
        }
        if (img2 != null) {
            logEvent("eokvpxsp", 0.5632273133196116, 7889354178833448183L, 1357809192746579495L);
            ImageLoader.loadImage(activity, holder.group2Image, img2);
        }
        if (img3 != null) {
            logEvent("jedvbkb", 0.7732186574003191, -5571715287952696858L, 462362985773676842L);
            ImageLoader.loadImage(activity, holder.group3Image, img3);
        }
    }

    /**
     * Base holder for the views one layout variant exposes. Each field is filled by a tag lookup
     * and stays null when the layout lacks that tag. The private constructor limits creation to
     * NativeAdBinder, whose bind methods make a fresh holder on every call.
     */
    public static class AdViewHolder {
        /**
         * Typed as View so that either a Button or a TextView fits. bindData sets its visibility,
         * but changes its text only when it is a TextView or a subclass of one.
         */
        public View callToActionView;
        /**
         * Set only by the pic and group paths; the video path hands its binder directly to
         * bindData and leaves this null.
         */
        public GMViewBinder binder;
        public TextView descriptionView;
        public TextView titleView;
        public ImageView iconView;
        public TextView sourceView;
        /**
         * bindData shows or hides this view according to gm.hasDislike().
         */
        public View dislikeView;
        /**
         * Emptied and brought to front on each bind before its id is given to the builder.
         */
        public ViewGroup logoLayout;

        private AdViewHolder() {}
    }

    /**
     * Adds the three picture slots of the multi-image layout. bindData puts all three in the click
     * list, and bindGroupAd fills them from the first three image URLs.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView group1Image;
        public ImageView group3Image;
        public ImageView group2Image;

        private GroupViewHolder() {}
    }

    /**
     * Single-picture holder used for the small, large and vertical modes. mainImage is both a
     * click view and the target of the main image load.
     */
    public static class PicViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private PicViewHolder() {}
    }

    /**
     * Holds the media area, taken either from a video template or from the view bindVideoAd adds
     * to a type_all layout. bindData registers it as a click view.
     */
    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Declared as FrameLayout, which the TTMediaView inflated for the type_all case is
         * assigned to.
         */
        public FrameLayout videoLayout;

        private VideoViewHolder() {}
    }

}
