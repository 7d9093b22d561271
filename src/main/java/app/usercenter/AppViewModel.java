package app.usercenter;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.api.model.UserAccount;

/**
 * The app-wide account state: the user and the account part of the last server answer (token, coins, cash), each
 * also as LiveData for the screens that follow them.
 */
public final class AppViewModel {

    private static final AppViewModel INSTANCE = new AppViewModel();

    /** Whether the last account answer carried a login token. */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    private final MutableLiveData<UserInfo> userLiveData = new MutableLiveData<>();

    private final MutableLiveData<UserAccount> accountLiveData = new MutableLiveData<>();

    private UserAccount account;

    private UserInfo userInfo;

    private AppViewModel() {
    }

    public static AppViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the account part ("ext") of a server answer. A null account is ignored.
     */
    public void update(UserAccount account) {
        if (account == null) {
            return;
        }
        this.account = account;
        publish(accountLiveData, account);
        publish(loggedIn, !TextUtils.isEmpty(account.getToken()));
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        publish(userLiveData, userInfo);
    }

    public MutableLiveData<UserInfo> getUserLiveData() {
        return userLiveData;
    }

    /** The login token of the last account answer, or null before one came. */
    public String getToken() {
        return account == null ? null : account.getToken();
    }

    /** The coins of the last account answer, 0 before one came. */
    public int getCoins() {
        return account == null ? 0 : account.getCoin();
    }

    /** The cash (yuan) of the last account answer, 0 before one came. */
    public double getCashValue() {
        return account == null ? 0 : account.getCash();
    }

    private static <T> void publish(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
