/*
 * Declares the account and ad-service contract returned by AdsFacade.getAdManager(). It loads
 * rewarded, interstitial, native and app-open units by unit id, fetches user info and reward
 * items, and posts or reports ad events. Results come back through the nested callback interfaces,
 * each with a success path and a failure path that carries an error string.
 */
package ads;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import app.sdk.core.ad.bean.RewardItem2;
import app.sdk.core.ad.bean.UserInfo;

public interface AdManager {

    void logout();
    void loadRewardedAd(String rewardedAdUnitId, int loadType, String sid, LoadCallback callback);
    void loadInterstitialAd(String interstitialUnitId, int loadType, String sid, LoadCallback callback);
    void loadNativeAd(String nativeUnitId, int loadType, String sid, LoadCallback callback);
    void requestAdInfo(String sid, InfoCallback callback);
    void setListener(EventListener listener);

    UserInfo getAccountInfo();

    void fetchInfo(InfoCallback callback);
    void fetchAdItems(int loadType, boolean isMobile, ItemsListener listener);
    void postAdEvent(String sid, JSONObject gift, InfoCallback callback);
    void loadAppOpenAd(String appOpenUnitId, int loadType, String sid, LoadCallback callback);
    void showPrivacyDialog(Activity activity, String sid);
    void reportAdEvent(String adEvent, String listener);

    interface LoadCallback {
        void onSuccess(String unitId);

        void onFailure(String error);
    }

    interface InfoCallback {
        void onSuccess(UserInfo vipInfo, String extra);

        void onFailure(String error);
    }

    interface ItemsListener {
        void onItems(List<RewardItem2> items);

        void onError(String error);
    }

    interface EventListener {
        /**
         * Receives the events registered through setListener; the event name and its parameters
         * both arrive as plain strings.
         */
        void onEvent(String adEvent, String params);
    }
}
