/*
 * Holds the two flags BuglyInitializer reads; only getters are shown, so a new instance keeps its
 * defaults.
 */
package config;

/**
 * Crash reporting settings that BuglyInitializer reads: whether Bugly starts, and its key, the
 * debug flag Bugly is started with. A new config starts Bugly in release mode.
 */
public class BuglyConfig {

    private boolean enabled = true;
    /**
     * Defaults to false, the release setting.
     */
    private boolean key;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getKey() {
        return key;
    }

}
