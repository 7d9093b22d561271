// Stand-in for the vivo ad SDK's deeplink (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.model;

public class Deeplink {
    int status;

    /** 1 where the deeplink can be opened. */
    public int getStatus() {
        return status;
    }
}
