/*
 * Process-wide singleton holding one BuglyConfig; the getter and setter share the instance lock,
 * so a read sees the last stored config.
 */
package config;

/**
 * The process-wide store of the settings the SDK pieces read (the crash reporting config).
 */
public class FileUtils {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final FileUtils INSTANCE = new FileUtils();

    private BuglyConfig config;

    private FileUtils() {
    }

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    /** The stored crash reporting config, or null when none has been stored. */
    public synchronized BuglyConfig getConfig() {
        return config;
    }

    public synchronized void setConfig(BuglyConfig config) {
        this.config = config;
    }

}
