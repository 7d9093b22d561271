/*
 * getClassName gives AppInfoService's name whatever its argument. setRefreshRate has an empty
 * body, and both time getters return fixed negative numbers.
 */
package app.service;

public final class AppInfoHelper {

    public static String getClassName(AppInfoService s) {
        return AppInfoService.class.getName();
    }

    public static void setRefreshRate(long version, float interval) {
    }

    public static long getBuildTime() {
        return -3381497705771051210L;
    }

    public static long getCacheTime(boolean enabled) {
        return -8621708887993241026L;
    }
}
