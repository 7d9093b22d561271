package web;

/** Hands the battery callback name the page registered (app.jsbridge2.DeviceJsBridge) to the page's host. */
public interface AppBridgeUtils {
    void notifyBatteryCallback(String callbackName);
}
