// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): ad services are not rebuilt, so it answers loads
// and shows from the request alone, on the main looper, with no network.
package com.bytedance.msdk.api.v2.ad.custom;

/**
 * GroMore's side of a custom network adapter (GroMore is the host of the adapters it creates by class name from its
 * console; it is not rebuilt): what it hears from an adapter, by the name of the call the adapter made and its
 * arguments, e.g. ("callLoadSuccess", 12.5) or ("callRewardVerify", rewardItem).
 */
public interface GMCustomHost {
    void onCall(String call, Object... arguments);
}
