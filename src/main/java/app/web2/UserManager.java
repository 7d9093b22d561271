/*
 * Implements AccountService by keeping the latest LoginResult in LiveData for lifecycle-bound
 * observers and by mirroring the user center's UserInfo into a local copy. Status, coins and cash
 * value are read from that LiveData and are 0 until a result is set. reportEvent posts the WeChat
 * union id and nickname only when the login channel matches the config's user label.
 */
package app.web2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.core.net.HttpRequest;

import app.service.AccountHelper;
import app.service.AccountService;
import app.service.ConfigService;
import app.service.ServiceManager;

import app.usercenter.AppViewModel;

import org.json.JSONObject;

import account.LoginResult;
import app.usercenter.UserInfo;

public class UserManager implements AccountService {

    private final MutableLiveData<LoginResult> liveUser;
    /**
     * Holds the last user center object that was copied, so the copy can be skipped when nothing
     * has changed.
     */
    private UserInfo currentUser;
    /**
     * Local copy handed to every caller, also used as the sync lock. It is updated in place, so
     * callers holding it see later changes.
     */
    private UserInfo userInfo;

    public UserManager() {
        liveUser = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    /**
     * 将用户中心的用户信息同步到本地副本
     */
    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            UserInfo info = AppViewModel.getInstance().getUserInfo();
            if (info != null) {
                // Copies the fields only when the user center object is new or unequal to the last
                // one. If the user center has no info, the previous copy is returned, which starts
                // as an empty UserInfo.
                if (currentUser == null || !info.equals(currentUser)) {
                    currentUser = info;
                    userInfo.alipayBound = info.alipayBound;
                    userInfo.userId = info.userId;
                    userInfo.iconUrl = info.iconUrl;
                    userInfo.idCard = info.idCard;
                    userInfo.newMember = info.newMember;
                    userInfo.mobile = info.mobile;
                    userInfo.realName = info.realName;
                    userInfo.nickname = info.nickname;
                    userInfo.shareCode = info.shareCode;
                    userInfo.unionId = info.unionId;
                    userInfo.wechatBound = info.wechatBound;
                }
            }
        }
        return userInfo;
    }

    /**
     * 更新登录结果
     */
    @Override
    public void setLoginResult(LoginResult loginResult) {
        if (loginResult == null) {
            return;
        }
        LoginResult lastLoginResult = liveUser.getValue();
        // Publishes only when status, score or token changed. For example, last values 1, 100, t
        // and new values 1, 100, t are skipped even if ratio differs.
        if (lastLoginResult == null || lastLoginResult.loginStatus != loginResult.loginStatus || lastLoginResult.score != loginResult.score || !TextUtils.equals(lastLoginResult.token, loginResult.token)) {
            // LiveData.setValue is allowed only on the main thread, so other threads use
            // postValue, which applies the value later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveUser.setValue(loginResult);
            } else {
                liveUser.postValue(loginResult);
            }
        }
    }

    /**
     * 获取当前登录状态
     */
    @Override
    public int getLoginStatus() {
        return liveUser.getValue() != null ? liveUser.getValue().loginStatus : 0;
    }

    /**
     * 获取当前用户积分
     */
    @Override
    public int getCoins() {
        return liveUser.getValue() != null ? liveUser.getValue().score : 0;
    }

    @Override
    public double getCashValue() {
        return liveUser.getValue() != null ? liveUser.getValue().ratio : 0;
    }

    @Override
    public boolean isLoggedIn() {
        // A null LiveData value counts as logged out, which avoids unboxing a null Boolean.
        return AppViewModel.getInstance().loggedIn.getValue() != null && AppViewModel.getInstance().loggedIn.getValue();
    }

    /**
     * 移除该生命周期下的登录结果观察者
     */
    @Override
    public void removeObserver(LifecycleOwner lifecycleOwner) {
        liveUser.removeObservers(lifecycleOwner);
    }

    @Override
    public LoginResult getLoginResult() {
        return liveUser.getValue();
    }

    @Override
    public boolean isSessionValid() {
        // Goes through getUserInfo so that the copy is synced before validity is checked.
        UserInfo userInfo = getUserInfo();
        return userInfo.isValid();
    }

    @Override
    public void reportEvent(String loginChannel, String wxUnionId, String wxNickName) {
        if (TextUtils.isEmpty(wxUnionId)) {
            return;
        }
        ConfigService configService = ServiceManager.getConfigService();
        configService.fetchConfig( jsonObject -> {
            String userLabelAnchor = null;
            if (jsonObject != null) {
                userLabelAnchor = jsonObject.optString("userLabelAnchor");
            }
            // A missing or empty label falls back to npVideo.
            if (TextUtils.isEmpty(userLabelAnchor)) {
                userLabelAnchor = "npVideo";
            }
            if (userLabelAnchor.equals(loginChannel)) {
                // The value joins union id and nickname with a bar, and a null nickname is sent as
                // empty, so u1 with null gives u1|.
                HttpRequest.forPost(ServiceManager.getThirdPartyService().getBaseUrl(),"Home/SetMemberFlag").putParam("type",  1).putParam("value", String.format("%s|%s", TextUtils.isEmpty(wxUnionId) ? "" : wxUnionId, TextUtils.isEmpty(wxNickName) ? "" : wxNickName)).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                });
            }
        });
    }

    @Override
    public void addObserver(LifecycleOwner lifecycleOwner, Observer<? super LoginResult> observer) {
        liveUser.observe(lifecycleOwner, observer);
    }

    public static void trace(int code, double ratio, long seed, float weight) {}

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return AccountHelper.getClassName(this);
    }
}
