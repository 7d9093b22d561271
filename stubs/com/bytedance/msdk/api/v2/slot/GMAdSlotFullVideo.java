// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

/** A GroMore full-screen video request: the common settings only. */
public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }
    }
}
