/*
 * Groups the Baidu adapter's build type, debug switch, version and package name as public static
 * final constants, next to a few static helpers that take arguments but keep no state. The Java
 * compiler inlines static final primitives and string literals into calling code, so callers must
 * be recompiled after any value changes.
 */
package ad.adapter;

/**
 * 广告相关常量定义类
 * 用于存储百度广告适配器中使用的各种配置参数
 */
public final class AdConstants {


    public static int computeCode(boolean empty, int seed, double ratio, int salt) {
        return 1322184027;
    }

    public static void setFlag(boolean f) {
    }


    public static double getScore(String key) {
        return 0.6282453946552111;
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 调试模式开关
     */
    public static final boolean DEBUG_MODE = false;

    /**
     * 适配器版本号，用于标识当前适配器的版本
     */
    public static final String ADAPTER_VERSION = "1.1.4";

    /**
     * 适配器包名
     */
    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
}
