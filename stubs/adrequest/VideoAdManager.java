// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package adrequest;

import android.app.Activity;

import standin.ads.AdStandIns;

/** vivo's reward video. */
public class VideoAdManager {
    private VideoAdManager() {
    }

    public interface RewardVideoListener {
        void onAdReady();

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdError(AdError2 error);

        void onRewardVerify();
    }

    /** A vivo reward video: ready once loaded; a show plays it through: shown, reward verified, closed. */
    public static class RewardVideoAd2 {
        private final Activity activity;
        private final AdRequestBuilder request;
        private final RewardVideoListener listener;
        private boolean ready;

        public RewardVideoAd2(Activity activity, AdRequestBuilder request, RewardVideoListener listener) {
            this.activity = activity;
            this.request = request;
            this.listener = listener;
        }

        public void load() {
            AdError2 refusal = activity == null ? new AdError2(AdError2.CODE_NO_ACTIVITY, "activity is null")
                    : request == null || AdStandIns.isBlank(request.getPositionId())
                    ? new AdError2(AdError2.CODE_NO_POSITION_ID, "position id is empty") : null;
            AdStandIns.post(() -> {
                if (refusal != null) {
                    listener.onAdError(refusal);
                    return;
                }
                ready = true;
                listener.onAdReady();
            });
        }

        public void show(Activity activity) {
            if (!ready || activity == null) {
                AdStandIns.post(() -> listener.onAdError(new AdError2(AdError2.CODE_NOT_READY, "no ad is ready")));
                return;
            }
            ready = false;
            AdStandIns.post(() -> {
                listener.onAdShow();
                listener.onRewardVerify();
                listener.onAdClose();
            });
        }

        /** The ad's bidding price: none, as the request carries none. */
        public int getPrice() {
            return 0;
        }
    }
}
