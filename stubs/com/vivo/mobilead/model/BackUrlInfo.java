// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package com.vivo.mobilead.model;

/** Where an ad's landing page leads back to: the app's back URL and the button's text (no landing page opens here). */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
