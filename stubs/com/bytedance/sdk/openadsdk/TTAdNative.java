// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import standin.ads.AdStandIns;

/**
 * Loads Pangle ads for one context. Each load answers on the main looper: onError with Pangle's code when it refuses
 * the request (no code id, no context), else the ads built from the slot (as many as it asks for).
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FeedAdListener extends CommonListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        // The timeout is ignored and onTimeout is never called here, while Pangle calls onTimeout
        // when a splash load runs past it.
        answer(slot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(context, slot)));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener, () -> listener.onFeedAdLoad(ads(slot, TTFeedAd::new)));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener, () -> listener.onNativeExpressAdLoad(ads(slot, TTNativeExpressAd::new)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    /** An interaction ad is shown by {@link TTNativeExpressAd#showInteractionExpressAd} once rendered. */
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    private <T> List<T> ads(AdSlot slot, BiFunction<Context, AdSlot, T> newAd) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(newAd.apply(context, slot));
        }
        return ads;
    }

    private void answer(AdSlot slot, CommonListener listener, Runnable onLoaded) {
        int code = context == null ? AdSlot.ERROR_CODE_NO_CONTEXT
                : slot == null || AdStandIns.isBlank(slot.getCodeId()) ? AdSlot.ERROR_CODE_NO_CODE_ID : 0;
        AdStandIns.post(() -> {
            if (code == AdSlot.ERROR_CODE_NO_CONTEXT) {
                listener.onError(code, "no context");
            } else if (code == AdSlot.ERROR_CODE_NO_CODE_ID) {
                listener.onError(code, "code id is empty");
            } else {
                // Any request with a code id and a context loads here, unlike Pangle, whose server
                // can answer with no fill and an error code.
                onLoaded.run();
            }
        });
    }
}
