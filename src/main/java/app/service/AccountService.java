package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.LoginResult;
import user.UserInfo;

/**
 * Login state and user info; the implementation is fetched through
 * ServiceManager.getAccountService().
 */
public interface AccountService extends BaseService {
    LoginResult getLoginResult();

    void setLoginResult(LoginResult loginResult);

    UserInfo getUserInfo();

    /**
     * Token, refresh token and phone are updated in one call.
     */
    void updateUserInfo(String token, String refreshToken, String phone);

    boolean isLoggedIn();

    int getLoginStatus();

    /**
     * The androidx LifecycleOwner and Observer let the registration follow the owner's lifecycle.
     */
    void observeLoginResult(LifecycleOwner owner, Observer<? super LoginResult> observer);

    void bindLifecycle(LifecycleOwner owner);

    double getScore();

    boolean isSessionValid();

    @Override
    String getName();
}
