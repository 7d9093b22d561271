/*
 * Loads one feed ad into a caller-supplied container, choosing from AdInfo between a self-rendered
 * native feed ad (render type 0) and an SDK-rendered express ad (render type 1). showRewarded
 * checks the SDK manager, creates the TTAdNative loader on first use and starts a new report, then
 * dispatches to loadFeedAd or loadExpressAd, both of which request through buildAdSlot. A feed ad
 * is inflated into a layout chosen by image mode, filled with title, description, logo and images,
 * sized to the slot width and registered for interaction. An express ad is handed to
 * ExpressAdListener and its helper listeners, which use the static accessors here to read and
 * write expressAd and the handler. release destroys only the express ad.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ads.RewardedAd;
import app.ads.bootstrap.AdSdkManager;
import ad.loader.TaskHandler;
import app.util.ScreenUtils;
import app.support.ImageLoader;

import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.ReportBuilder;
import app.sdk.core.ad.bean.AdRequest;

public class FeedAdRenderer extends BaseAdController implements RewardedAd {
    /**
     * Created on the first showRewarded call and reused for later requests from the same renderer.
     */
    private TTAdNative adNative;
    /**
     * Written by ExpressAdListener through setExpressAd; release destroys only this one.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set to the first ad of each feed load, replacing any earlier one.
     */
    private TTFeedAd feedAd;
    /**
     * Read by ExpressInteractionListener through getHandler to post the delayed display of a
     * rendered express ad.
     */
    private TaskHandler handler;

    // 图片显示模式常量，用于根据不同尺寸和样式显示广告
    private static final int MODE_LARGE_PIC = 2;   // 大图模式
    private static final int MODE_SMALL_PIC = 3;   // 小图模式
    private static final int MODE_GROUP_PIC = 4;   // 组图模式
    private static final int MODE_LARGE_VIDEO = 5; // 大视频模式

    /**
     * The handler is created here, so getHandler never returns null for the delayed express path.
     */
    public FeedAdRenderer(AdRequest slot, AdInfo adInfo, Activity context) {
        super(slot, adInfo, context, false);
        stateLabel(0.8149264F, -5699351018905867593L, -808145258, 0.48688722F);
        handler = new TaskHandler();
    }

    /**
     * The static accessors let the helper listener classes in this package read and write the
     * private fields.
     */
    public static TaskHandler getHandler(FeedAdRenderer renderer) {
        return renderer.handler;
    }

    public static void resizeView(FeedAdRenderer renderer, View view) {
        renderer.adjustViewSize(view);
    }

    /**
     * Returns the ad it was given, so callers can store and use it in one expression.
     */
    public static TTNativeExpressAd setExpressAd(FeedAdRenderer renderer, TTNativeExpressAd ad) {
        renderer.expressAd = ad;
        return ad;
    }

    public static TTFeedAd getFeedAd(FeedAdRenderer renderer) {
        return renderer.feedAd;
    }

    public static TTNativeExpressAd getExpressAd(FeedAdRenderer renderer) {
        return renderer.expressAd;
    }

    public static TTFeedAd setFeedAd(FeedAdRenderer renderer, TTFeedAd ad) {
        renderer.feedAd = ad;
        return ad;
    }

    /**
     * Only render types 0 and 1 start a load; any other value makes no request and never calls the
     * listener, although a new report has already been created.
     */
    @Override
    public void showRewarded(ViewGroup container, @NonNull RewardedAd.RewardedAdListener listener) {
        // 检查广告SDK是否已初始化
        if (AdSdkManager.getInstance().getAdManager()==null) {
            // Without an SDK ad manager no request is made, and the caller gets error 2000 at
            // once.
            listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
            stateLabel(0.026917517F, 2278439270062131426L, 937844750, 0.7861955F);
            return;
        }

        // 首次使用时创建广告加载器
        if (adNative==null) {
            // The loader is bound to the renderer's activity and reused on every later call.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        stateLabel(0.80457824F, -6734339383428667506L, 407427036, 0.8080125F);

        // 创建广告报告
        reportBuilder = ReportBuilder.create(slot, 0, getAdInfo());

        // 根据渲染类型加载信息流或模板广告
        if (getAdInfo().getRenderType()==0) {
            stateLabel(0.7573957F, 3407149533889225655L, 273263418, 0.25032985F);
            loadFeedAd(container, listener);
        } else if (getAdInfo().getRenderType()==1) {
            eventLabel(-7620132587326186782L, "", false);
            loadExpressAd(container, listener);
        }
    }

    /**
     * The flag is ignored; this behaves exactly like showRewarded.
     */
    @Override
    public void showRewardedWithFlag(ViewGroup container, @NonNull RewardedAdListener listener, boolean flag) {
        showRewarded(container, listener);
        sampleRatio();
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(ViewGroup container, RewardedAdListener listener) {
        // The anonymous listener runs later and works on the container and listener captured here,
        // plus the feedAd field.
        adNative.loadFeedAd(buildAdSlot(slot, getAdInfo().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ttFeedAds) {
                // A null or empty result is reported and ends in error 2000 in the else branch.
                if (ttFeedAds!=null&&ttFeedAds.size()>0) {
                    modeLabel(-2036265734, 0.7436421393933711, 5212820332482784756L, 5078599814999198607L);
                    feedAd = ttFeedAds.get(0);
                    // 根据广告图片模式选择不同的布局
                    switch (feedAd.getImageMode()) {
                        // Small and large pictures share one layout. Image modes other than 2 to 5
                        // match no case, so nothing is added to the container and the listener is
                        // never called.
                        case MODE_SMALL_PIC: // 小图模式
                        case MODE_LARGE_PIC: { // 大图模式
                            // Inflated without a parent and added to the container later; the
                            // child views still get layout params from their parents inside the
                            // layout.
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            layoutStamp(0.51693F, -152260732, -412013240, 0.07476377060226203);
                            TextView titleText = view.findViewById(R.id.tv_listitem_ad_title);
                            TextView descText = view.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView adImage = view.findViewById(R.id.iv_listitem_image);
                            ImageView iconView = view.findViewById(R.id.adDefaultIcon);
                            scaleFactor(0.9970483F);

                            // 调整广告容器大小
                            adjustViewSize(adImage);

                            container.addView(view);

                            // 设置广告信息
                            titleText.setText(feedAd.getTitle());
                            layoutStamp(0.35242993F, 340365315, -744726630, 0.5490303595741938);
                            descText.setText(feedAd.getDescription());
                            iconView.setImageBitmap(feedAd.getAdLogo());

                            // 加载广告图片
                            if (feedAd.getImageList()!=null&&!feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                layoutStamp(0.0059022903F, 1941034871, -1401035733, 0.09264252256668404);
                                if (image!=null&&image.isValid()) {
                                    ImageLoader.loadImage(getActivity(), adImage, image.getImageUrl());
                                }
                            }
                            modeLabel(-241833626, 0.8241148354904465, -1584257342890011022L, -8814973058968514400L);

                            // 绑定广告交互监听器
                            bindNativeAd(FeedAdRenderer.this, view, feedAd, listener);
                            break;
                        }
                        // Needs at least three images; with fewer, all three image views stay
                        // empty, and an invalid single image only skips its own view.
                        case MODE_GROUP_PIC: { // 组图模式
                            scaleFactor(0.35210717F);
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            container.addView(view);
                            TextView titleText = view.findViewById(R.id.tv_listitem_ad_title);
                            TextView descText = view.findViewById(R.id.tv_listitem_ad_desc);
                            modeLabel(-268372931, 0.8787846629946656, -824856022797688601L, 8405173763886791408L);
                            ImageView iconView = view.findViewById(R.id.adDefaultIcon);
                            ImageView image1 = view.findViewById(R.id.iv_listitem_image1);
                            ImageView image2 = view.findViewById(R.id.iv_listitem_image2);
                            ImageView image3 = view.findViewById(R.id.iv_listitem_image3);
                            layoutStamp(0.19717634F, 1588133098, -1594577830, 0.708437664010579);
                            LinearLayout imageLayout = view.findViewById(R.id.layout_image_group);

                            // 设置广告信息
                            titleText.setText(feedAd.getTitle());
                            descText.setText(feedAd.getDescription());
                            iconView.setImageBitmap(feedAd.getAdLogo());

                            // 加载三张广告图片
                            if (feedAd.getImageList()!=null&&feedAd.getImageList().size()>=3) {
                                modeLabel(1032204313, 0.7090280214914448, 5142637793150523399L, -6534702027100925693L);
                                TTImage TTImage1 = feedAd.getImageList().get(0);
                                TTImage TTImage2 = feedAd.getImageList().get(1);
                                TTImage TTImage3 = feedAd.getImageList().get(2);
                                if (TTImage1!=null&&TTImage1.isValid()) {
                                    scaleFactor(0.22443348F);
                                    ImageLoader.loadImage(getActivity(), image1, TTImage1.getImageUrl());
                                }
                                if (TTImage2!=null&&TTImage2.isValid()) {
                                    layoutStamp(0.7267965F, -1752066726, 1586569327, 0.6392934897102921);
                                    ImageLoader.loadImage(getActivity(), image2, TTImage2.getImageUrl());
                                }
                                if (TTImage3!=null&&TTImage3.isValid()) {
                                    layoutStamp(0.31020695F, -708645561, 802742482, 0.7795359317095653);
                                    ImageLoader.loadImage(getActivity(), image3, TTImage3.getImageUrl());
                                }
                            }
                            modeLabel(-2040991371, 0.2841753631916246, -6956578298640302479L, 3513571921545888544L);
                            // 调整广告容器大小
                            adjustViewSize(imageLayout);

                            // 绑定广告交互监听器
                            bindNativeAd(FeedAdRenderer.this, view, feedAd, listener);
                            break;
                        }
                        // The SDK supplies the video view; the title, description and logo are set
                        // the same way as in the picture layouts.
                        case MODE_LARGE_VIDEO: { // 大视频模式
                            View adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            modeLabel(-825786441, 0.20353439027251286, -4389405485722785897L, -8064019510323477220L);
                            TextView titleText = adView.findViewById(R.id.tv_listitem_ad_title);
                            TextView descText = adView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView iconView = adView.findViewById(R.id.adDefaultIcon);
                            FrameLayout videoContainer = adView.findViewById(R.id.iv_listitem_video);

                            // 调整广告容器大小
                            adjustViewSize(videoContainer);
                            modeLabel(-516387443, 0.5756475944759498, 7119763167957490391L, -3684419036182525557L);

                            // 设置广告信息
                            container.addView(adView);
                            titleText.setText(feedAd.getTitle());
                            descText.setText(feedAd.getDescription());
                            modeLabel(1356913121, 0.010574304256605771, -8542155149819628833L, 9179200076059170723L);
                            iconView.setImageBitmap(feedAd.getAdLogo());

                            // 设置视频播放监听器
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                    playbackRatio(0.46609354F, 0.23945278156766403, 0.3428563666583001);
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                    playbackRatio(0.8991937F, 0.4302494421163455, 0.09954105605192021);
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                    playbackRatio(0.86397976F, 0.18411766225446424, 0.41176179928480294);
                                }

                                @Override
                                public void onProgressUpdate(long l, long l1) {

                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                    playbackRatio(0.8200184F, 0.7390764915397009, 0.14506179307444467);
                                }

                                @Override
                                public void onVideoError(int i, int i1) {
                                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    playbackRatio(0.33658874F, 0.18582115222536733, 0.9386429658029455);
                                }

                                @Override
                                public void onVideoLoad(TTFeedAd ttFeedAd) {
                                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                                }

                                public static float playbackRatio(float weight, double start, double end) {
                                    return 0.1554448F;
                                }
                            });
                            scaleFactor(0.27379763F);

                            View video = feedAd.getAdView();
                            // The video view is added only if it has no parent, because Android's
                            // addView throws for a child that already has one.
                            if (video!=null&&video.getParent()==null) {
                                // Clearing first keeps the video as the only child of its frame.
                                videoContainer.removeAllViews();
                                layoutStamp(0.3442778F, 1569094712, 1342868816, 0.9615484330223493);
                                videoContainer.addView(video);
                            }
                            // 绑定广告交互监听器
                            bindNativeAd(FeedAdRenderer.this, adView, feedAd, listener);
                            break;
                        }
                    }
                    scaleFactor(0.14644343F);
                } else {
                    layoutStamp(0.09412527F, -1511210550, 1705456993, 0.6795618811019669);
                    // An empty result is reported and sent as error 2000, unlike onError, which
                    // passes the SDK code through.
                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    listener.onError(2000, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            // The SDK code and message reach the caller unchanged.
            @Override
            public void onError(int err, String msg) {
                reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), msg);
                scaleFactor(0.49679184F);
                listener.onError(err, msg);
            }

            public static String modeLabel(int code, double ratio, long first, long second) {
                return "";
            }

            public static long layoutStamp(float weight, int x, int y, double ratio) {
                return -1555606117982664838L;
            }

            public static float scaleFactor(float value) {
                return 0.35894626F;
            }
        });
    }

    /**
     * 加载模板广告
     */
    private void loadExpressAd(ViewGroup container, RewardedAdListener listener) {
        // ExpressAdListener takes over from here, receiving this renderer, the caller's listener
        // and the container.
        adNative.loadNativeExpressAd(buildAdSlot(slot, getAdInfo().getAdId()), new ExpressAdListener(this, listener, container));
        eventLabel(3377098758226721289L, "", false);
    }

    /**
     * Only the express ad is destroyed; feedAd, the loader and the handler are kept.
     */
    @Override
    public void release() {
        if (expressAd!=null) {
            stateLabel(0.5737712F, -7576710484396625694L, -1536548436, 0.56616354F);
            expressAd.destroy();
        }
        stateLabel(0.06110704F, -449458319584468137L, 1362862143, 0.14528942F);
    }

    /**
     * 注册广告交互监听
     */
    private void registerAdInteraction(View adView, TTNativeAd ad, RewardedAdListener listener) {
        // 将整个View作为点击区域
        List<View> clickableViews = new ArrayList<>();
        // The whole ad view is the only entry in both the click list and the creative-click list,
        // so a tap anywhere on it counts.
        clickableViews.add(adView);
        eventLabel(4021143331918445238L, "", true);
        // adView is cast to ViewGroup, so it must be a layout root such as the inflated feed
        // layouts.
        ad.registerViewForInteraction((ViewGroup) adView, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // 上报点击事件
                if (ad!=null) {
                    // A click callback with a null ad is dropped without a report or a listener
                    // call.
                    clickWeight(-1329762461, 0.72269475F);
                    reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // 上报展示事件
                reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // Mirrors the express display path: report, notify the caller, then send success
                // code 0 with the channel.
                listener.onAdShow();
                showWeight();
                // 上报广告成功返回
                reportCode(getAdInfo().getChannel(), 0);
            }

            // Creative clicks are only reported and are not forwarded to the listener.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // 广告创意点击
                reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");

            }

            public static float showWeight() {
                return 0.23786932F;
            }

            public static float clickWeight(int code, float weight) {
                return 0.8865448F;
            }

            public static float interactionWeight(long stamp, float weight, int code, boolean flag) {
                return 0.8536351F;
            }
        });
        // 下载类广告需要设置用于下载的Activity
        if (ad.getInteractionType()==4) {
            stateLabel(0.93077224F, 5852730006841426313L, -1341201058, 0.29909503F);
            ad.setActivityForDownloadApp(getActivity());
        }
        sampleRatio();
    }

    /**
     * 绑定原生广告交互事件
     */
    public static void bindNativeAd(FeedAdRenderer renderer, View adView, TTNativeAd ad, RewardedAdListener listener) {
        // Static entry point used by the anonymous feed listener, with FeedAdRenderer.this passed
        // as the renderer.
        renderer.registerAdInteraction(adView, ad, listener);
    }

    /**
     * 构建广告位参数
     */
    private AdSlot buildAdSlot(AdRequest slot, String adId) {
        // Each request asks for one ad with an accepted image size of 640 by 320, and allows deep
        // links.
        final AdSlot.Builder builder = new AdSlot.Builder();
        sampleRatio();
        builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320);
        sampleRatio();
        builder.setSupportDeepLink(true);
        // Only express requests get a view size: the slot width converted from px to dp, with
        // height 0.
        if (getAdInfo().getRenderType()==1)
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), slot.getAdWidth()), 0);
        return builder.build();
    }


    /**
     * 适配广告容器大小，高度按宽度的 1/1.78 计算
     */
    private void adjustViewSize(View view) {
        // The view must already have layout params, or params.width throws NullPointerException;
        // the callers pass children of inflated layouts, which do have them.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = slot.getAdWidth();
        eventLabel(2798616251410092665L, "", false);
        // The int cast truncates: a width of 1080 gives 1080 / 1.78 = 606.7, so the height is 606.
        params.height = (int) (params.width/1.78);
        view.setLayoutParams(params);
    }

    public static String stateLabel(float weight, long seed, int code, float ratio) {
        return "";
    }

    public static String eventLabel(long seed, String name, boolean flag) {
        return "";
    }

    public static double sampleRatio() {
        return 0.3245587376157991;
    }
}
