/*
 * Base for the floating-entry listener: subclasses must implement onReady, and they override onLog
 * or onEvent only to consume those lines.
 */
package AdCallbacks;

/**
 * Listener of the SDK's floating entry (SdkFacade.setListener): told when the SDK is ready to show it, and asked about
 * log lines and events, which it may consume (true) or leave (false, the default).
 */
public abstract class LogManager {

    public boolean onLog(String log) {
        return false;
    }

    public boolean onEvent(String event) {
        return false;
    }

    public abstract void onReady();
}
