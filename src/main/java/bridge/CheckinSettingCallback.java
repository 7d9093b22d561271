/*
 * A single-method callback that receives a fetched check-in setting, or null when there is none.
 */
package bridge;

import reward.RewardInfo;

/**
 * Takes the check-in setting NewcomerCheckInManager fetched: null when there is none (no network service, a failed
 * request or an empty answer).
 */
public interface CheckinSettingCallback {

    void onResult(RewardInfo info);
}
