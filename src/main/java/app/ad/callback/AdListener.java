package app.ad.callback;

import android.view.View;

import androidx.annotation.NonNull;

import adrequest.AdError2;

/**
 * 广告展示 监听
 */
public interface AdListener {
    /**
     * 广告被跳过
     */
    void onAdSkip();

    /**
     * 广告被点击
     */
    void onAdClick();

    /**
     * 广告成功展示
     */
    void onAdShow();

    /**
     * 广告时长倒计时完成时回调
     */
    void onAdTimeOver();

    /**
     * 广告视图通知
     */
    void onAdView(@NonNull View adView);

    /**
     * 广告 信息
     * @param error 信息回调
     */
    void onAdInfo(@NonNull AdError2 error);
}
