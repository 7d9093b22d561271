/*
 * Holds the process-wide account state in a single instance. update stores the latest UserAccount
 * and derives the logged-in flag from its token, setUserInfo stores the user, and requestTask
 * fetches the reward settings and may open a check-in or gift screen. Every LiveData write goes
 * through publish, so callers may update from any thread. The token, coin and cash getters read
 * the stored account field rather than the LiveData, so they see a new account at once, even while
 * a posted value is still pending.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

import app.base.api.model.ApiResponse;
import app.base.api.model.RewardConfig;
import app.base.api.model.UserAccount;
import app.base.core.net.HttpRequest;
import app.base.manager.SdkManager;
import app.checkin.CheckinActivity;
import app.checkin.CheckinActivity2;
import app.checkin.NewcomerRewardActivity;

/**
 * The app-wide account state: the user and the account part of the last server answer (token, coins, cash), each
 * also as LiveData for the screens that follow them.
 */
public final class AppViewModel {

    /**
     * Created eagerly; getInstance always returns this object, so every screen shares the same
     * LiveData.
     */
    private static final AppViewModel INSTANCE = new AppViewModel();

    /** Whether the last account answer carried a login token. */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    private final MutableLiveData<UserInfo> userLiveData = new MutableLiveData<>();

    private final MutableLiveData<UserAccount> accountLiveData = new MutableLiveData<>();

    /** Set to true when the home screen's pages should fetch their data again (tabs, after a reward). */
    public final MutableLiveData<Boolean> refreshSignal = new MutableLiveData<>();

    private final MutableLiveData<List<SettingItem>> itemsLiveData = new MutableLiveData<>();

    private ItemInterceptor interceptor;
    private final MutableLiveData<RewardConfig> rewardConfig = new MutableLiveData<>();

    /**
     * The last non-null account passed to update. While it is null, the getters give a null token,
     * 0 coins and 0 cash.
     */
    private UserAccount account;

    private UserInfo userInfo;

    /**
     * Held weakly so the singleton does not keep a finished home screen alive; it starts empty, so
     * reloadOnResume does nothing before attach.
     */
    private WeakReference<Activity> homeRef = new WeakReference<>(null);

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
        // The field is set before publishing, so an observer that reacts by calling getToken or
        // getCoins reads the same account.
        this.account = account;
        publish(accountLiveData, account);
        // A null or empty token publishes false, so an answer without a token turns observers back
        // to logged out.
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

    /** Whether the last account answer carried a login token. */
    public boolean isLoggedIn() {
        // Reads the stored account rather than loggedIn, so it is current even before a posted
        // value reaches observers.
        return !TextUtils.isEmpty(getToken());
    }

    /** Follows the login state (loggedIn) while owner is active. */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
    }

    /** Removes every login-state observer registered under owner. */
    public void removeObserver(LifecycleOwner owner) {
        // Observers added through observeUser sit on a different LiveData and are not removed
        // here.
        loggedIn.removeObservers(owner);
    }

    /** The rows of the user centre's settings list, for the pages that show them. */
    public MutableLiveData<List<SettingItem>> getItemsLiveData() {
        return itemsLiveData;
    }

    /** Gets the first look at a tap on a user-centre row; null lets every row take its own route. */
    public ItemInterceptor getInterceptor() {
        return interceptor;
    }

    /** Takes a tap on a row of the user centre's list before its route does. */
    public interface ItemInterceptor {
        /** True when the tap is handled here and the row's route is not followed. */
        boolean intercept(int index, SettingItem item);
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

    /** The home screen the account data is fetched for. */
    public void attach(Activity activity) {
        homeRef = new WeakReference<>(activity);
    }

    /** Fetches the signed-in user's info for the home screen. */
    public void initApp(Activity activity) {
        SdkManager.getInstance().fetchUserInfo(activity);
    }

    /** Fetches the user's info again for the attached home screen. */
    public void reloadOnResume() {
        Activity home = homeRef.get();
        if (home != null) {
            // Does nothing before attach or once the home screen has been collected.
            SdkManager.getInstance().fetchUserInfo(home);
        }
    }

    /** Asks the home screen's pages to fetch their data again. */
    public void refreshTabs() {
        // Publishing true again still notifies active observers. Several posts from background
        // threads before the main thread runs can reach observers as one.
        publish(refreshSignal, true);
    }

    /** Each account answer of the server, as an answer with only its account part, while owner is active. */
    public void observeUser(LifecycleOwner owner, Observer<ApiResponse> observer) {
        // Each account is wrapped in a new ApiResponse whose only field set here is ext; the
        // wrapper is bound to owner, so it goes away when owner is destroyed.
        accountLiveData.observe(owner, account -> {
            ApiResponse response = new ApiResponse();
            response.ext = account;
            observer.onChanged(response);
        });
    }

    /** The reward and check-in settings of the last task request. */
    public MutableLiveData<RewardConfig> getRewardConfig() {
        return rewardConfig;
    }

    /**
     * The task request: fetches the reward and check-in settings (POST Home/GetCheckinSetting) and publishes them. With
     * an activity it then opens what they ask for: the newcomer gift while it is open, else, when the check-in popup
     * opens by itself and a check-in is due, the red-packet check-in or the timed check-in. The newcomer gift and the
     * timed check-in answer the activity under requestCode.
     */
    public void requestTask(Activity activity, int requestCode) {
        HttpRequest.forPost(ApiConfig.getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.JsonResponseListener<RewardConfig>(RewardConfig.class) {
                    @Override
                    public void onSuccess(RewardConfig config) {
                        if (config == null) {
                            return;
                        }
                        // The settings are published before the activity checks, so observers get
                        // them even when no screen opens.
                        publish(rewardConfig, config);
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // The newcomer gift takes priority: with firstStatus 1, no check-in screen
                        // opens in this call.
                        if (config.getFirstStatus() == 1) {
                            activity.startActivityForResult(new Intent(activity, NewcomerRewardActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION), requestCode);
                        } else if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                                && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0) {
                            // Reached only when the popup opens by itself, check-in is open, the
                            // countdown is 0 and at least one check-in remains; a countdown of 30
                            // or a remain of 0 opens nothing.
                            if (config.isDisplayRPBtn()) {
                                // isShowing keeps a second red-packet screen from opening; this
                                // one starts without a request code, so no result comes back to
                                // the activity.
                                if (!CheckinActivity.isShowing) {
                                    activity.startActivity(new Intent(activity, CheckinActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                }
                            } else {
                                CheckinActivity2.launch(activity, requestCode);
                            }
                        }
                    }
                });
    }

    private static <T> void publish(MutableLiveData<T> data, T value) {
        // setValue runs on the main thread only. From other threads postValue delivers later on
        // the main thread, and only the last of several quick posts arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
