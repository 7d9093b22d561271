// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

/** Settings GroMore hands on to GDT: the video length bounds in seconds (the app sets none: 0, no bound). */
public class GMAdSlotGDTOption {
    public int getGDTMaxVideoDuration() {
        return 0;
    }

    public int getGDTMinVideoDuration() {
        return 0;
    }

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
