// Stand-in for the vivo ad SDK's ad data helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import com.vivo.ad.model.ADItemData;

public final class AdDataUtils {

    private AdDataUtils() {
    }

    /** Whether the ad is for an app, whose details (the "five elements": name, version, developer, privacy,
     * permissions) it shows. */
    public static boolean isFiveElement(ADItemData data) {
        return data != null && data.isAppAd();
    }
}
