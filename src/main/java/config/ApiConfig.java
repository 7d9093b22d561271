/*
 * Holds compile-time build constants: the config endpoint path, package identifiers, mode names,
 * the debug flag, and version code, name and API version.
 */
package config;

/**
 * Description: 构建配置常量
 */
public final class ApiConfig {

    public static final String CONFIG_PATH = "/api/v3/config";
    @Deprecated
    public static final String PACKAGE_NAME = "com.vivo.mobad";
    /**
     * As a compile-time constant, false lets branches guarded by it be compiled out.
     */
    public static final boolean DEBUG = false;
    public static final String GATHER_MODE = "gather";
    public static final String RELEASE_MODE = "release";
    public static final String PACKAGE_ALIAS = "com.vivo.mobad";
    public static final int VERSION_CODE = 5633;
    public static final String API_VERSION = "3";
    public static final String VERSION_NAME = "5.6.3.3";
}
