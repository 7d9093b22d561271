/*
 * Groups the result callbacks for video and interaction ads that are loaded from an AdConfig.
 */
package vch.qqf.common.ad.listen;

/**
 * The callbacks of the AdConfig-based loads of QfqAdLoader.
 */
public interface IAdCallback {

    interface IVideoCallback {
        /** success: the video was watched to its close; message: the code of the ad that showed. */
        void onResponse(boolean success, String message);

        void onVideoShow(String message);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /**
     * success reports the outcome of an interaction ad, and onAdShow fires when it appears.
     */
    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
