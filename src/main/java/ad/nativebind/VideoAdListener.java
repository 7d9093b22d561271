/*
 * Extends VideoCallback with one extra event for when the video is shown.
 */
package ad.nativebind;

public interface VideoAdListener extends VideoCallback {
    void onVideoShow();
}
