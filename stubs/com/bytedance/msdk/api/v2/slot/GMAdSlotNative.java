// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

/**
 * A GroMore native request: how many ads; an image height of 0 (auto height) asks for express (template) ads, which
 * GroMore renders itself, any other size for self-rendered ones.
 */
public class GMAdSlotNative extends GMAdSlotBase {
    private int adCount = 1;

    public int getAdCount() {
        return adCount;
    }

    public boolean isExpress() {
        return getHeight() == 0;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotNative> {
        public Builder() {
            super(new GMAdSlotNative());
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }
    }
}
