/*
 * Each method ignores its arguments. getScale, computeHash and getSeed return fixed values, and
 * trackValue does nothing.
 */
package app.service;

public final class MathHelper {

    public static float getScale(boolean skip) {
        return 0.31134397f;
    }

    public static long computeHash(int signal, int count, int weight) {
        return 5881318086555446742L;
    }

    public static void trackValue(String tag, double value) {
    }

    public static long getSeed() {
        return 8371152450299123627L;
    }

}
