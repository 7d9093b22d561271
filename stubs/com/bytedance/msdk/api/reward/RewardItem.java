// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.reward;

import java.util.Map;

/** The reward a watched reward video grants. */
public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
