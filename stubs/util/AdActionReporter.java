// Stand-in for the vivo ad SDK's ad action reporter (its reports go to the SDK's own server, which is not rebuilt: they are logged) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import android.util.Log;

import com.vivo.ad.model.ADItemData;

public final class AdActionReporter {

    private static final String TAG = "AdActionReporter";

    private AdActionReporter() {
    }

    public static void reportPrivacyClick(ADItemData data, String title) {
        Log.d(TAG, "privacy click: " + title);
    }

    public static void report(String videoPath, String switchRecord, String progressRecord, String networkRecord,
                              int status, String position, String adId, String posId) {
        Log.d(TAG, "video " + videoPath + " status " + status + " at " + position + " ad " + adId + "/" + posId
                + " switches " + switchRecord + " progress " + progressRecord + " network " + networkRecord);
    }
}
