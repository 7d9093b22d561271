package app.service;

public final class VideoServiceHelper {

    /**
     * Returns the interface name without reading s.
     */
    public static String getClassName(VideoService s) {
        return VideoService.class.getName();
    }

    /**
     * Fixed results that ignore every argument.
     */
    public static double getRatio(int count) {
        return 0.15838933462295401d;
    }

    public static int computeSlot(long delay, long duration, boolean enabled) {
        return -730634602;
    }

    public static boolean isAvailable(double ratio) {
        return true;
    }

}
