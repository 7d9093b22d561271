// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/** What every GroMore ad request carries; each ad type's slot adds its own settings. */
public abstract class GMAdSlotBase {
    String userId;
    int width;
    int height;
    boolean muted;
    GMAdSlotGDTOption gdtOption = new GMAdSlotGDTOption.Builder().build();
    GMAdSlotBaiduOption baiduOption;
    final Map<String, Object> extras = new HashMap<>();

    public String getUserID() {
        return userId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMuted() {
        return muted;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    /** The request's extra values (custom data, extra objects); the key "ecpm" gives the slot's price. */
    public Map<String, Object> getExtras() {
        return extras;
    }

    /** Sets a slot's settings; {@link #build()} hands the slot over. */
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setUserID(String userId) {
            slot.userId = userId;
            return self();
        }

        /* The orientation, download confirmation, bidding notice and volume shape what a network would serve and how
           it plays; the ads here do not depend on them. */
        public B setOrientation(int orientation) {
            return self();
        }

        public B setDownloadType(int downloadType) {
            return self();
        }

        public B setBidNotify(boolean bidNotify) {
            return self();
        }

        public B setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return self();
        }

        public B setMuted(boolean muted) {
            slot.muted = muted;
            return self();
        }

        public B setVolume(float volume) {
            return self();
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption gdtOption) {
            slot.gdtOption = gdtOption;
            return self();
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            slot.baiduOption = baiduOption;
            return self();
        }

        public B setExtraObject(String key, Object value) {
            slot.extras.put(key, value);
            return self();
        }

        public S build() {
            return slot;
        }
    }
}
