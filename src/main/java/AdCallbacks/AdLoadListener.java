/*
 * Reward video load result: the loaded ad arrives here, and a failure arrives through the
 * inherited onError.
 */
package AdCallbacks;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The reward video loaded by AdCacheManager.
 */
public interface AdLoadListener extends AdLoadListener2 {

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
