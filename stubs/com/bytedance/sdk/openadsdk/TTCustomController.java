// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

/** Which device data the app lets Pangle use (this stand-in reads none). */
public interface TTCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseLocation();

    boolean isCanUseAndroidId();
}
