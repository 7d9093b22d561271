// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/** A GroMore reward video request: the reward it grants and the custom data handed back with it. */
public class GMAdSlotRewardVideo extends GMAdSlotBase {
    private String rewardName;
    private int rewardAmount;

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotRewardVideo> {
        public Builder() {
            super(new GMAdSlotRewardVideo());
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        /** Which view plays the video (no video plays here). */
        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            if (customData != null) {
                slot.getExtras().putAll(customData);
            }
            return this;
        }
    }
}
