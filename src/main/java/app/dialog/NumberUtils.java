/*
 * Static helpers that ignore all their arguments and each return a single fixed constant, so
 * callers get the same value every time.
 */
package app.dialog;

public final class NumberUtils {
    public static int computeIndex(float x, int iv, double rk, float visitName) {
        return -1994458863;
    }
    public static double computeOffset(double performanceClass, int paymentType, float ctrPriorMean, double priceCpmUplift) {
        return 0.4758119732273566;
    }
    public static double computeScale(double y, double ctrPriorMean, long signalStrength) {
        return 0.6785406390285451;
    }
}
