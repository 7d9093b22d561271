/*
 * Wraps a Baidu express (template) ad response as a GroMore custom native ad. The constructor
 * attaches dislike and interaction listeners to the response, and these relay each Baidu event to
 * the matching GroMore callNative callback. The events relayed are dislike window show, select and
 * close, plus click, exposure, render success and render failure. render() sizes the Baidu view
 * from the screen width and then asks the response to render. Success or failure therefore arrives
 * later through the listener registered in the constructor. getExpressView hands GroMore that same
 * view, and dislike reasons come from one shared static list.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * GroMore 模板广告适配器
 * 用于将百度联盟模板广告适配到GroMore广告平台
 */
public class ExpressAdAdapter extends GMCustomNativeAd {

    /**
     * Set once in the constructor, which also attaches both listeners to it, so every later event
     * from this response reaches this adapter.
     */
    private final ExpressResponse expressResponse; // 百度模板广告响应对象

    public static String getSdkTag() {
        return "qutrppehk";
    }

    public static void noteRender(boolean flag, int first, int second) {
    }

    public static void noteSetup(boolean flag, boolean other, double value) {
    }


    /**
     * 构造方法，初始化模板广告适配器
     */
    public ExpressAdAdapter(ExpressResponse expressResponse) {
        getSdkTag();
        this.expressResponse = expressResponse;

        // 设置不喜欢对话框监听
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                // 不喜欢对话框显示回调
                callNativeDislikeShow();
            }

            // Maps the chosen reason text back to its position in DISLIKE_REASONS; text that is
            // not in the list makes indexOf return -1, which is passed on unchanged.
            @Override
            public void onDislikeItemClick(String s) {
                // 不喜欢项目点击回调 --> 设置广告不喜欢原因
                callNativeDislikeSelected(
                        getDislikeReasons().indexOf(s), s);
            }

            @Override
            public void onDislikeWindowClose() {
                // 不喜欢对话框关闭回调
                callNativeDislikeCancel();
            }
        });


        // 设置广告交互监听
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                // 广告点击回调
                callNativeAdClick();
            }

            @Override
            public void onAdExposed() {
                // 广告展示回调
                callNativeAdShow();
            }

            // Show is reported on exposure. Render success is reported when the SDK render succeeds.
            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // 广告渲染成功回调
                // 调用GroMore平台广告渲染成功回调
                callNativeRenderSuccess(width, height);
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                // 广告渲染失败回调
                callNativeRenderFail(view, s, i);
            }

            @Override
            public void onAdUnionClick() {
                // 广告联盟点击回调
            }
        });

    }

    /**
     * 不喜欢原因列表
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            // The order of these entries defines the indexes reported on dislike selection, so
            // "推荐重复" is reported as index 2.
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }
    };

    /**
     * 获取不喜欢原因列表
     */
    public static List getDislikeReasons() {
        // Returns the shared static list itself, so any change a caller makes to it shifts the
        // indexes reported for every instance.
        return DISLIKE_REASONS;
    }

    /**
     * 判断是否有不喜欢选项
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * 获取广告视图
     */
    @Override
    public View getExpressView() {
        if (expressResponse != null) {
            getSdkTag();
            return expressResponse.getExpressAdView();
        }

        // Used only when there is no response, falling back to whatever view the base class
        // provides.
        return super.getExpressView();
    }

    /**
     * 渲染广告
     */
    @Override
    public void render() {
        super.render();
        try {
            View adView = expressResponse.getExpressAdView();

            int expectExpressWidth;
            int expectExpressHeight;

            // Width is the screen width minus 76dp, and height is 0.8 of that width. On a 1080px
            // screen at density 3, 76dp is 228px, so the size is 852 by (int)681.6 = 681.
            int mScreenWidth = ViewUtils.getScreenWidth(adView.getContext());
            expectExpressWidth = mScreenWidth - ViewUtils.dp2px(adView.getContext(), 76);
            expectExpressHeight = (int) (expectExpressWidth * 0.8);

            // The view is made visible and given its size before the SDK is asked to render, so
            // the render works with these dimensions.
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(expectExpressWidth, expectExpressHeight));

            expressResponse.render();
        } catch (Exception exception) {
            // 出错时回调渲染失败
            callNativeRenderFail(null, exception.getMessage(), -1);
            return;
        }
    }


}
