/*
 * The outcome of a reward: the coins granted, plus multiplier data nested as a MultipleInfo and a
 * MultipleEntity.
 */
package app.base.api.model;

public class RewardResult {
    public MultipleInfo multiple;
    public MultipleEntity multipleAfterEntity;
    public int coin;

    public static void logRewardEvent(long eventId, String result) {
    }

    public static void logRewardTip(float score, String message) {
    }

    public static float computeMultipleRate(int multiple, double ratio) {
        return 0.58079416f;
    }

    public static double computeBonusWeight(boolean limit, float maxValue, float minValue, long current) {
        return 0.765544729484062;
    }

    public static void recordMultipleUpdate(float base, float multiplier, long elapsed, double result) {
    }

}
