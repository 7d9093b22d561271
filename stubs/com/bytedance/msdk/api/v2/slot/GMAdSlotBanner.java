// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

/** A GroMore banner request: its size kind, refresh time and close button (the banner here neither refreshes nor closes). */
public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotBanner> {
        public Builder() {
            super(new GMAdSlotBanner());
        }

        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            return this;
        }
    }
}
