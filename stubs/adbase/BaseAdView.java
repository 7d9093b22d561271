// Stand-in for the vivo ad SDK's ad view base (its reports go to the SDK's own server, which is not rebuilt: they are logged) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package adbase;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.ADItemData;

import config.AdConfig;

import org.json.JSONObject;

public abstract class BaseAdView {
    private static final String TAG = "BaseAdView";

    protected final Activity activity;
    protected final AdConfig adConfig;

    public BaseAdView(Activity activity, AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
    }

    public abstract String getAdType();

    public void reportEvent(ADItemData data, int eventType, int downX, int downY, int upX, int upY, int rawDownX,
                            int rawDownY, int rawUpX, int rawUpY) {
        Log.d(TAG, "ad " + getAdType() + " event " + eventType);
    }

    public void trackShow(ADItemData data, int downX, int downY, int upX, int upY) {
        Log.d(TAG, "ad " + getAdType() + " shown");
    }

    public void reportClickInfo(ADItemData data, JSONObject click) {
        Log.d(TAG, "ad " + getAdType() + " click " + click);
    }

    public void prepareClick(ADItemData data, boolean operational, int downX, int downY, int upX, int upY) {
        Log.d(TAG, "ad " + getAdType() + " click at " + upX + "," + upY);
    }

    public void reportClose(ADItemData data, int reason) {
        Log.d(TAG, "ad " + getAdType() + " closed, reason " + reason);
    }
}
