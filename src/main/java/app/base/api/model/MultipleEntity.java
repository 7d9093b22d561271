/*
 * Holds a coin multiplier's state: the coins before and after it, the total, the multiplier value
 * and a button status.
 */
package app.base.api.model;

public class MultipleEntity {
    public int multipleBtnStatus;
    public int beforeMultipleCoin;
    public double multipleVector;
    public int afterMultipleCoin;
    public int totalCoin;

    public MultipleEntity() {
        calcBaseMultiple(0.17292432587645856, -8827464622984914534L, 0.839911f, 0.37392463278253063);
        // Starts at -1 rather than 0, so an object whose status was never set is told apart from a
        // zero status.
        this.multipleBtnStatus = -1;
    }

    /**
     * Only status 2 means doubling; -1 and every other value read false.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static int calcBaseMultiple(double hashSeed, long source, float counter, double target) {
        return -531380748;
    }

    public static int calcBonus(long timestamp, double base) {
        return 1205003446;
    }

    public static int calcStepCoin(int seed, String label, boolean active) {
        return 1670919367;
    }

    public static long getDefaultSeed() {
        return -2876160064037661454L;
    }

    public static void logMultipleChange(long timestamp, String tag, long target) {
    }

}
