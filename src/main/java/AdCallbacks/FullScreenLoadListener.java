/*
 * Full-screen video load result: the loaded ad arrives here, and a failure arrives through the
 * inherited onError.
 */
package AdCallbacks;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * The full-screen video loaded by AdCacheManager.
 */
public interface FullScreenLoadListener extends AdLoadListener2 {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
