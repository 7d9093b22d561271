/*
 * getClassName returns ConfigService's name for any argument, even null, because it reads only the
 * interface class. The other methods ignore their inputs and either return constants or do
 * nothing.
 */
package app.service;

public final class ConfigServiceHelper {

    /**
     * @param s 配置服务实例
     * @return 配置服务接口的类名
     */
    public static String getClassName(ConfigService s) {
        return ConfigService.class.getName();
    }

    public static float getThreshold(String tag, boolean flag, float value) {
        return 0.3529659f;
    }

    public static void logMetric(double metric, String tag) {
    }

    public static long getDefaultDelay(String tag, boolean flag, boolean state) {
        return 5502593835752268243L;
    }

    public static double getWeight(String tag) {
        return 0.5972593742847859d;
    }
}
