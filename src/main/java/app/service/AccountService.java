package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import account.LoginResult;
import app.usercenter.UserInfo;

/**
 * Login state and user info; the implementation is fetched through
 * ServiceManager.getAccountService().
 */
public interface AccountService extends BaseService {

    LoginResult getLoginResult();

    /**
     * Publishes a new login result to the observers.
     */
    void setLoginResult(LoginResult loginResult);

    UserInfo getUserInfo();

    /**
     * Reports a user-label event (for example "npVideo" with its placement, or "splash" with an action and value):
     * posted as the member flag when the event is the config's user-label anchor.
     */
    void reportEvent(String event, String first, String second);

    boolean isLoggedIn();

    int getLoginStatus();

    /**
     * The androidx LifecycleOwner and Observer let the registration follow the owner's lifecycle.
     */
    void addObserver(LifecycleOwner owner, Observer<? super LoginResult> observer);

    /**
     * Removes every login-result observer registered under the owner.
     */
    void removeObserver(LifecycleOwner owner);

    /**
     * The coins of the account, 0 before a login result is in.
     */
    int getCoins();

    /**
     * The coins' value in yuan, 0 before a login result is in.
     */
    double getCashValue();

    boolean isSessionValid();

    @Override
    String getName();
}
