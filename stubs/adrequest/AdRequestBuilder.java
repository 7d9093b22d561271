// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

/** A vivo ad request for a position id. */
public class AdRequestBuilder {
    private final String positionId;

    private AdRequestBuilder(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    /** Builds a request for a position (a splash's, a banner's or a reward video's). */
    public static class BannerRequestBuilder {
        private final String positionId;

        public BannerRequestBuilder(String positionId) {
            this.positionId = positionId;
        }

        /* How long the load may take, the app, the landing page's way back and the ad's kind: the ads here, which
           answer at once, do not depend on them. */
        public BannerRequestBuilder setTimeout(int timeoutMillis) {
            return this;
        }

        public BannerRequestBuilder setAppName(String appName) {
            return this;
        }

        public BannerRequestBuilder setVersionName(String versionName) {
            return this;
        }

        public BannerRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public BannerRequestBuilder setAdType(int adType) {
            return this;
        }

        public AdRequestBuilder build() {
            return new AdRequestBuilder(positionId);
        }
    }
}
