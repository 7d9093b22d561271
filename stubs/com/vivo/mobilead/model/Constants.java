// Stand-in for the vivo ad SDK's constants (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.mobilead.model;

public class Constants {

    /** The ad events the SDK reports. */
    public static final class AdEventType {
        public static final int SHOW = 1;
        public static final int CLICK = 2;
    }
}
