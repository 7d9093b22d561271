/*
 * Holds one string key constant named for the foreground flag.
 */
package download.support;

/**
 * 前台服务相关的常量定义
 */
public class ForegroundKeys {
    public static final String KEY_IS_FOREGROUND = "is_foreground";
}
