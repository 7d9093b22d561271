// Stand-in for the TopOn ad SDK (com.anythink): ad services are not rebuilt, so it answers loads and shows from the
// request alone, on the main looper, with no network.
package com.anythink.splashad.api;

/** How a splash ended (the ads here always end when their display time is over). */
public class ATSplashAdExtraInfo {
    ATSplashAdExtraInfo() {
    }
}
