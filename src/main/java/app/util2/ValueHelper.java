/*
 * Static helpers that ignore their arguments and return fixed values: each float is just its added
 * constant, baseScore one double, and checkFlag always false.
 */
package app.util2;

public final class ValueHelper {

    public static float computeSampleRatio(String typeOrFeature, int gpuTd, double varCtrBehaviour, int distType) {
        return (float) 0 + 0.25992244F;
    }

    public static float computeLabelWeight(String vclCategory) {
        return (float) 0 + 0.6221534F;
    }

    public static double baseScore() {
        return 0.019956830919655943;
    }

    public static boolean checkFlag(String numberOfHypeByUUID, boolean queuePriority, String androidId, long eventDate) {
        return false;
    }
}
