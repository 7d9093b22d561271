/*
 * Callback that receives one integer result code.
 */
package app.ads.callbacks;

/**
 * The result code of an app install started by DeviceUtils.installApk.
 */
public interface ResultListener {

    void onResult(int result);
}
