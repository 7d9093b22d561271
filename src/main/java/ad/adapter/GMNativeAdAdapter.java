/*
 * Adapts a Baidu native (self-rendered) ad response to a GroMore custom native ad. The constructor
 * copies the Baidu material into GroMore fields: app info, texts, images and the button label. It
 * also derives the image mode and the interaction type. When GroMore binds views,
 * registerViewForInteraction can put a muted Baidu video player into the media view for video ads.
 * It then registers the container with Baidu, so exposure, click and status events are forwarded
 * to GroMore. buildActionText runs both at construction and on every status change, so the button
 * label follows the download state.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * GroMore 原生广告适配器
 * 用于将百度联盟原生广告适配到GroMore广告平台
 */
public class GMNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Kept for registerViewForInteraction, which binds the video player and Baidu's own click and
     * exposure tracking to this response.
     */
    private final NativeResponse nativeResponse; // 百度原生广告响应对象

    public GMNativeAdAdapter(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;

        // 创建应用信息对象
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        // 设置应用名称
        gmNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        // 设置开发者名称
        gmNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());
        // 设置应用包大小
        gmNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        // 设置应用权限URL
        gmNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        // 设置隐私政策URL
        gmNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        // 设置应用版本号
        gmNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());

        setNativeAdAppInfo(gmNativeAdAppInfo);

        // 设置广告标题
        setTitle(nativeResponse.getTitle());
        // 设置广告描述
        setDescription(nativeResponse.getDesc());

        // The label reflects the download status at construction time; onADStatusChanged
        // recomputes it later.
        String buttonText = buildActionText(nativeResponse);
        setActionText(buttonText);

        // 设置应用图标URL
        setIconUrl(nativeResponse.getIconUrl());
        // 设置广告来源
        setSource(nativeResponse.getBrandName());
        // 设置广告图片宽度
        setImageWidth(nativeResponse.getMainPicWidth());
        // 设置广告图片高度
        setImageHeight(nativeResponse.getMainPicHeight());
        // 设置主图片URL
        setImageUrl(nativeResponse.getImageUrl());
        // 设置图片列表
        setImageList(nativeResponse.getMultiPicUrls());

        // 设置广告图片显示模式：5-视频，4-组图，3-大图
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO){
            // Mode 5 is the value registerViewForInteraction checks before inserting a video
            // player.
            setAdImageMode(5);
        } else {
            // A null or empty picture list falls to mode 3 (single large image), while a list of,
            // say, three URLs gives mode 4.
            List<String> list = nativeResponse.getMultiPicUrls();
            if (list != null && !list.isEmpty()) {
                // 多大图
                setAdImageMode(4);
            }else {
                // 大图
                setAdImageMode(3);
            }
        }

        // 判断广告交互类型：1-落地页，2-下载应用
        int adActionType = nativeResponse.getAdActionType();
        // Only action types 1 and 2 set an interaction type; any other value, including 3, which
        // buildActionText treats as a download, leaves the base class value untouched.
        if (adActionType == 2) {
            // 下载应用
            setInteractionType(4);
        } else {
            if (adActionType == 1) {
                // 落地页
                setInteractionType(3);
            }
        }

    }

    /**
     * 构建按钮文本
     */
    private String buildActionText(NativeResponse nativeResponse) {
        // A null response yields an empty label rather than failing.
        if (nativeResponse == null) {
            return "";
        }

        String gmActButtonText = nativeResponse.getActButtonString();

        // 处理下载类型广告的按钮文本
        if (nativeResponse.getAdActionType() == 2
                || nativeResponse.getAdActionType() == 3) {
            // Statuses 0 to 100 are shown as a percentage, so 45 becomes "下载中：45%", and statuses
            // 101 to 104 map to fixed labels. Any other value, such as a negative one, falls
            // through to Baidu's own button text or to "点击下载".
            int downloadStatus = nativeResponse.getDownloadStatus();
            // 显示下载进度百分比
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            }
            // 下载完成，可安装
            if (downloadStatus == 101) {
                return "点击安装";
            }
            // 下载已暂停
            if (downloadStatus == 102) {
                return "继续下载";
            }
            // 已安装，可启动
            if (downloadStatus == 103) {
                return "点击启动";
            }
            // 需要重新下载
            if (downloadStatus == 104) {
                return "重新下载";
            }

            return !TextUtils.isEmpty(gmActButtonText) ? gmActButtonText : "点击下载";
        }

        // Non-download ads use Baidu's button text, or "查看详情" when that text is null or empty.
        return !TextUtils.isEmpty(gmActButtonText) ? gmActButtonText : "查看详情";
    }

    public static boolean isReady(int code, long value, String first, String second) {
        return true;
    }


    @Override
    public boolean hasDislike() {
        return true;
    }


    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, GMViewBinder gmViewBinder) {
        // The base class binding always runs first; all Baidu-specific work below is skipped when
        // no response is held.
        super.registerViewForInteraction(container, clickViews, creativeViews, gmViewBinder);
        if (nativeResponse != null) {

            // 处理视频广告的特殊逻辑
            if (container instanceof TTNativeAdView) {
                TTNativeAdView adView = (TTNativeAdView) container;
                // A video player is inserted only when the container is a TTNativeAdView, the
                // binder's media view id resolves inside it, and the image mode is 5. Otherwise
                // the media view is left as it is.
                int adImageMode = getAdImageMode();

                // 查找视频容器
                TTMediaView adVideoLayout = (TTMediaView) adView.findViewById(gmViewBinder.mediaViewId);
                if (adVideoLayout != null && adImageMode == 5) {
                    // 创建视频播放器视图
                    XNativeView videoView = new XNativeView(container.getContext());
                    // The media view is cleared before the player is added, so binding again does
                    // not stack players; -1 for width and height is MATCH_PARENT.
                    adVideoLayout.removeAllViews();
                    adVideoLayout.addView(videoView, -1, -1);
                    // 绑定视频数据
                    videoView.setNativeItem(nativeResponse);
                    // 设置静音
                    videoView.setVideoMute(true);
                    // 显示进度条
                    videoView.setShowProgress(true);
                    // 设置进度条颜色
                    videoView.setProgressBarColor(Color.GRAY);
                    // 设置进度条背景颜色
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    // 设置进度条高度
                    videoView.setProgressHeightInDp(1);

                    // Forwards playback events to the GroMore video callbacks; a playback error is
                    // reported with the fixed code 40000 and the message "video error".
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            // 视频播放完成事件
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            // 视频加载错误事件
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onPause() {
                            // 视频暂停事件
                            callNativeVideoPause();
                        }

                        @Override
                        public void onRenderingStart() {
                            // 视频开始渲染事件
                            callNativeVideoStart();
                        }

                        @Override
                        public void onResume() {
                            // 视频播放恢复事件
                            callNativeVideoResume();
                        }
                    });
                    // 渲染视频
                    videoView.render();
                }

            }

            // 注册交互View
            nativeResponse.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    // 广告曝光回调
                    callNativeAdShow();
                }

                // Failed exposures are dropped, so GroMore receives no callback for them.
                @Override
                public void onADExposureFailed(int i) {
                    // 广告曝光失败回调
                }

                // Recomputes the label on each status change, so for example it moves from the
                // download percentage to "点击安装" when status 101 arrives.
                @Override
                public void onADStatusChanged() {
                    // 广告状态变更回调

                    String buttonText = buildActionText(nativeResponse);
                    setActionText(buttonText);
                }

                @Override
                public void onAdClick() {
                    // 广告点击回调
                    callNativeAdClick();
                }

                @Override
                public void onAdUnionClick() {
                    // 广告联盟点击回调
                }
            });
        }
    }

}
