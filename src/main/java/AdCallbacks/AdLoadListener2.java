/*
 * Failure half shared by the ad load listeners; each subtype adds its own success callback.
 */
package AdCallbacks;

/**
 * A listener of AdCacheManager.loadAd: the load failed. Each ad type's listener adds its load result.
 */
public interface AdLoadListener2 {

    void onError(int code, String message);
}
