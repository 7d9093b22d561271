// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.core.api;

/** What a network asks the app to confirm before an app download (no ad here downloads). */
public class ATNetworkConfirmInfo {
}
