/*
 * Implements AdManager by turning ad-load, account and event calls into JSON POST requests through
 * the shared ApiClient, and answers each request through the caller's callback. Most entry points
 * first check the initialized flag on AdSdkManager and fail at once when it is not set. Coin
 * responses write the returned balance into the cached session held by AdSdkManager. fetchUserInfo
 * replaces that session on each successful user-info answer, logout clears it, and getAccountInfo
 * and showPrivacyDialog read it. Event reports go to the single listener stored through
 * setListener.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdsFacade;
import app.sdk.core.ad.bean.RewardPreviewResponse;
import app.sdk.core.ad.bean.UserInfo;
import app.sdk.core.ad.bean.RewardInfoResponse;
import app.sdk.core.net.bean.response.CoinChangeBean;
import app.sdk.core.ad.bean.UserInfoBean;
import app.net.error.NetworkError;
import app.ads.bootstrap.AdSdkManager;
import app.analytics.ApiClient;
import app.network.ApiCallbacks;
import app.support.AdRouter;
import app.support.ConfigConstants;
import app.support.ToastUtils2;
import app.support.DeviceUtils;
import ads.AdManager;

public class CoinApiClient implements AdManager {

    /**
     * Failure message for calls made before the SDK is initialized; the load methods and
     * fetchAdItems share it.
     */
    private static final String notInitError = StringDecoder.decode(new byte[]{}, new byte[]{124, -2});
    /**
     * Failure message sent when building a request body throws JSONException.
     */
    private static final String jsonErrorMessage = StringDecoder.decode(new byte[]{}, new byte[]{-91, -98});
    /**
     * Listener used by reportAdEvent. It stays null until setListener is called, and events are
     * dropped while it is null.
     */
    private AdManager.EventListener callback;

    /**
     * Copies coin, id and the new-member flag out of a user-info response. Returns null when the
     * SDK is not initialized, so getAccountInfo and the onSuccess call in fetchUserInfo can hand
     * null on to their callers. Reads ext and model without null checks; fetchUserInfo checks
     * model but not ext before calling this.
     */
    private UserInfo convertToMember(UserInfoBean sdkUserInfoBean) {

        if (!AdSdkManager.getInstance().getInitializedFlag().get()){
            return null;
        }
        UserInfo memberInfo = new UserInfo();
        memberInfo.setCoin(sdkUserInfoBean.getExt().getCoin());
        memberInfo.setId(sdkUserInfoBean.getModel().getId());
        memberInfo.setNewMember(sdkUserInfoBean.getModel().isNewMember());
        // A new SimpleDateFormat is built on every call because SimpleDateFormat is not
        // thread-safe and these calls can come from network callbacks.
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Date registTime = format.parse(sdkUserInfoBean.getModel().getTime());
            memberInfo.setRegistTime(registTime);
        } catch (ParseException e) {
            // An unparsable time leaves the registration time unset
        }
        return memberInfo;
    }

    /**
     * Posts adType, value and adId to path and parses the answer as RewardInfoResponse. Only a
     * model coin above zero counts as success: a coin of 30 reaches onSuccess as "30". A coin of
     * zero or less reports the response's msg instead. Interstitial and app-open loads use this
     * path.
     */
    private void postCoinRequest(String adType, int valueTypeStringRes, String adId,
                                 String path, AdManager.LoadCallback callback) {
        JSONObject request = new JSONObject();
        try {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), valueTypeStringRes);
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendPost(null, path, request, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject o) {
                if (o != null){
                    RewardInfoResponse coinRequestInfo = new Gson().fromJson(o.toString(), RewardInfoResponse.class);
                    if (coinRequestInfo != null){
                        if (coinRequestInfo.getModel() != null && coinRequestInfo.getModel().getCoin() > 0){
                            // Keep the cached session balance in sync with the server, while there is a session
                            // and the answer has its account part
                            UserInfoBean session = AdSdkManager.getInstance().getSession();
                            if (session != null && coinRequestInfo.getExt() != null) {
                                session.getExt().setCoin(coinRequestInfo.getExt().getCoin());
                            }
                            // The string handed to the caller is the model amount, while the
                            // balance stored in the session comes from ext; these are separate
                            // fields of the response.
                            callback.onSuccess(""+coinRequestInfo.getModel().getCoin());
                        }else{
                            callback.onFailure(coinRequestInfo.getMsg());
                        }
                        // This return keeps a parsed answer from also reaching the generic failure
                        // below.
                        return;
                    }
                }
                // Reached when the body is null or Gson returns null for it.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                // Every network error produces the same fixed message; the NetworkError details
                // are not passed on.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Works like postCoinRequest but parses CoinChangeBean. It needs status 0 plus a non-null ext
     * and model, and then any coin amount, including zero, counts as success. Rewarded and native
     * loads use this path.
     */
    private void postAuthorizedRequest(String adType, int valueTypeInt, String adId, String path,
                                       AdManager.LoadCallback callback) {
        JSONObject request = new JSONObject();
        try {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), valueTypeInt);
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendPost(null, path, request, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject o) {
                if (o != null){
                    CoinChangeBean coinChangeBean = new Gson().fromJson(o.toString(), CoinChangeBean.class);
                    if (coinChangeBean != null && coinChangeBean.getStatus() == 0
                            && coinChangeBean.getExt() != null && coinChangeBean.getModel() != null){
                        UserInfoBean session = AdSdkManager.getInstance().getSession();
                        // After logout the session is null, so the balance update is skipped, but
                        // the caller still gets onSuccess.
                        if (session != null) {
                            session.getExt().setCoin(coinChangeBean.getExt().getCoin());
                        }
                        callback.onSuccess(""+coinChangeBean.getModel().getCoin());
                        return;
                    }
                }
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Shared request path for fetchInfo, requestAdInfo and postAdEvent. It adds device identifiers
     * to the given JSON or to a new one and posts it. On status 0 it stores the parsed bean as the
     * session, then calls onSuccess with both the converted UserInfo and the raw JSON text.
     */
    private void fetchUserInfo(JSONObject extraParams, AdManager.InfoCallback callback) {

        if (!AdSdkManager.getInstance().getInitializedFlag().get()) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A caller's object is changed in place, so an event passed to postAdEvent gains the
        // identifier keys.
        JSONObject requestInfo = extraParams != null ? extraParams : new JSONObject();

        try {

            // Attach the device identifiers when they are available
            String androidId = DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String gaid = DeviceUtils.getDeviceId(AdSdkManager.getInstance().getContext());

            // Empty identifiers are left out rather than sent as empty strings.
            if (!DeviceUtils.isNullOrEmpty(androidId))
                requestInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);

            if (!DeviceUtils.isNullOrEmpty(gaid))
                requestInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gaid);

        } catch (JSONException e) {
            // A JSONException here is only logged, and the request still goes out with whatever
            // keys were put before the exception.
            e.printStackTrace();
        }
        ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), requestInfo, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject o) {
                if (o != null){
                    UserInfoBean sdkUserInfoBean = new Gson().fromJson(o.toString(), UserInfoBean.class);
                    // A missing model fails even when the status would have been 0.
                    if (sdkUserInfoBean == null || sdkUserInfoBean.getModel() == null){
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }else if (sdkUserInfoBean.getStatus() == 0){
                        // The session is stored before conversion and the callback, so a
                        // getAccountInfo call made inside onSuccess already sees the new account.
                        AdSdkManager.getInstance().setSession(sdkUserInfoBean);
                        UserInfo memberInfo = convertToMember(sdkUserInfoBean);
                        callback.onSuccess(memberInfo, o.toString());
                        // After success the risk service is checked. If it is ready nothing more
                        // happens; otherwise tryShow(true) is tried, and preload runs only when
                        // tryShow returns false. None of these paths calls the callback again.
                        if (AdsFacade.getRiskService().isReady()){
                            return;
                        }else if (AdsFacade.getRiskService().tryShow(true)){
                            return;
                        }else{
                            AdsFacade.getRiskService().preload();
                        }
                        return;
                    }
                }
                // Reached with a null body, or with a parsed bean that has a model but a status
                // other than 0.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Chooses configValue3 when appConfig exists and reports debug, and configValue4 otherwise,
     * including when appConfig is null.
     */
    private String getEnvironmentUrl() {
        String baseURL = ConfigConstants.configValue4;
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isDebug()) {
            baseURL = ConfigConstants.configValue3;
        }
        return baseURL;
    }

    @Override
    public void logout() {
        // With the session cleared, getAccountInfo returns null, showPrivacyDialog shows a toast,
        // and later coin answers skip the balance update.
        AdSdkManager.getInstance().setSession(null);
    }

    @Override
    public void loadRewardedAd(String adType, int valueTypeStringRes, String adId, AdManager.LoadCallback callback) {

        if (!AdSdkManager.getInstance().getInitializedFlag().get()) {
            callback.onFailure(notInitError);
            return;
        }

        // Rewarded loads go through the status-checked path.
        postAuthorizedRequest(adType, valueTypeStringRes, adId, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void loadInterstitialAd(String adType, int valueTypeInt, String adId, AdManager.LoadCallback callback) {

        if (!AdSdkManager.getInstance().getInitializedFlag().get()) {
            callback.onFailure(notInitError);
            return;
        }

        // Interstitial loads succeed only when the returned coin is above zero.
        postCoinRequest(adType, valueTypeInt, adId, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void loadNativeAd(String adType, int valueTypeInt, String adId, AdManager.LoadCallback callback) {

        if (!AdSdkManager.getInstance().getInitializedFlag().get()) {
            callback.onFailure(notInitError);
            return;
        }

        // Native loads use the same status-checked handling as rewarded loads but post to their
        // own path.
        postAuthorizedRequest(adType, valueTypeInt, adId, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }
    @Override
    public void requestAdInfo(final String step, AdManager.InfoCallback callback) {
        // A null or empty step fails before any request is made. Otherwise the step is the only
        // key added besides the device identifiers.
        if (DeviceUtils.isNullOrEmpty(step)){
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), step);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        fetchUserInfo(request, callback);
    }

    @Override
    public UserInfo getAccountInfo() {
        // Returns null when there is no session or the session has no model. convertToMember can
        // also return null when the SDK is not initialized.
        if (AdSdkManager.getInstance().getSession() != null && AdSdkManager.getInstance().getSession().getModel() != null) {
            return convertToMember(AdSdkManager.getInstance().getSession());
        } else {
            return null;
        }
    }

    @Override
    public void fetchInfo(AdManager.InfoCallback callBack) {
        // Passes null so that fetchUserInfo builds a fresh body; the init check happens inside
        // fetchUserInfo.
        fetchUserInfo(null, callBack);
    }

    @Override
    public void fetchAdItems(int count, boolean isWelcome, AdManager.ItemsListener callBack) {
        if (!AdSdkManager.getInstance().getInitializedFlag().get()) {
            callBack.onError(notInitError);
            return;
        }
        JSONObject fetchInfo = new JSONObject();
        try {
            fetchInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            fetchInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWelcome);
        } catch (JSONException e) {
            e.printStackTrace();
            callBack.onError(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), fetchInfo, new ApiCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null){
                    RewardPreviewResponse rewardInfoResponse = new Gson().fromJson(response.toString(), RewardPreviewResponse.class);
                    if (rewardInfoResponse != null && rewardInfoResponse.getModel() != null
                            && rewardInfoResponse.getModel().getRewardList() != null && rewardInfoResponse.getModel().getRewardList().size() > 0){
                        callBack.onItems(rewardInfoResponse.getModel().getRewardList());
                    }else{
                        callBack.onItems(new ArrayList<>());
                    }
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                // A network failure reaches onError with one fixed message, separate from the
                // empty-list answer above.
                callBack.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void postAdEvent(String group, JSONObject event, AdManager.InfoCallback callBack) {

        // A null event fails at once, and the group key is added only when the group is non-empty.
        // The event then goes through fetchUserInfo, so a successful answer also replaces the
        // session.
        if (event == null) {
            callBack.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!DeviceUtils.isNullOrEmpty(group)) {
            try {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), group);
            } catch (JSONException e) {
                e.printStackTrace();
                callBack.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        fetchUserInfo(event, callBack);
    }


    @Override
    public void loadAppOpenAd(String adType, int valueTypeStringRes, String adId, AdManager.LoadCallback callback) {

        if (!AdSdkManager.getInstance().getInitializedFlag().get()) {
            callback.onFailure(notInitError);
            return;
        }

        // App-open loads share the interstitial path, where only a coin above zero counts as
        // success.
        postCoinRequest(adType, valueTypeStringRes, adId, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void reportAdEvent(String adType, String eventName) {
        // Events reported before a listener is set are dropped.
        if (callback != null) {
            callback.onEvent(adType, eventName);
        }
    }

    @Override
    public void showPrivacyDialog(Activity mContext, String title) {

        // Without a session a toast is shown instead of the page; with one, the title is passed to
        // AdRouter.
        if (AdSdkManager.getInstance().getSession() == null) {
            ToastUtils2.showCharSequenceToast(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdRouter.launchWebPage(mContext, title);
    }


    @Override
    public void setListener(EventListener listener) {
        // Replaces any earlier listener, and passing null stops event delivery.
        this.callback = listener;
    }
}
