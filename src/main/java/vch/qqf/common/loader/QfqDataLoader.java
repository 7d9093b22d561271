/*
 * Synchronous reads of the app's stored config string and two boolean switches.
 */
package vch.qqf.common.loader;

/**
 * The app's stored config and switches as the SDK pieces reach them through QfqSdkInfo.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();

}
