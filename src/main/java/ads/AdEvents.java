/*
 * Groups the listener interfaces of the ad service by ad kind. The abstract methods are the events
 * every implementer must handle; the default methods are optional hooks that do nothing unless
 * overridden.
 */
package ads;

/**
 * The listeners of the app's ad service (app.service.AdService, implemented by AdLoaderBridge) and of the feed, native and
 * banner views. The optional events have empty default bodies; implementers that override them call the default through
 * {@code AdEvents.X.super}.
 */
public interface AdEvents {

    /** A video behind a popup or dialog: the result, and the show / skip / bar-click events. */
    interface AdCloseListener {
        /**
         * Called with the result of the video; placementId identifies the placement that delivered
         * it.
         */
        void onResponse(boolean isVideo, String placementId);

        default void onVideoShow(String placementId) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** An interaction or full-interaction ad: error, result, show and click. */
    interface AdRewardListener {
        void onError(int code, String message);

        void onResponse(boolean success);

        void onAdShow();

        void onAdClicked();
    }

    /** A feed ad loaded into a container. */
    interface AdLoadListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A self-rendered native ad: the ad object is handed on for binding. */
    interface AdShowListener {
        <T> void onAdShow(T ad);

        void onError(int code, String message);

        /**
         * Optional overload that passes the interaction type and action text; it is separate from
         * the generic onAdShow.
         */
        default void onAdShow(int interactionType, String actionText) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }
    }

    /** A banner. */
    interface AdErrorListener {
        void onError(int code, String message);

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onAdClose();
    }

    /** The ad SDK start: its result and status. */
    interface InitListener {
        /**
         * Three text results of the start, then a numeric status through onStatus.
         */
        void onResult(String first, String second, String third);

        void onStatus(int code);
    }
}
