// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

/** A GroMore splash request: how long the load may take (loads here answer at once) and the kind of its button. */
public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotSplash> {
        public Builder() {
            super(new GMAdSlotSplash());
        }

        public Builder setTimeOut(int timeOutMillis) {
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            return this;
        }
    }
}
