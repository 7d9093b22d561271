package entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

import app.service.ApiService;
import app.service.ServiceManager;
import app.util3.HttpRequestBuilder;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * The seven-day Alipay withdrawal behind DayWithdrawEntryView: fetches the days (GET
 * ali/ali7-days-registration-withdraw), tells the registered listeners whether the entry is offered, opens
 * DayWithdrawDialog on a click, keeps the dialogs' ad rule and takes their outcome, and holds whether every day is
 * withdrawn (the entry hides itself then).
 */
public final class EntryManager {

    /**
     * Whether the entry is offered (a day of the list is today and not every day is withdrawn), how many days are left
     * before it goes, and the message of the last outcome or fetch failure ("" when none).
     */
    public interface EntryListener {
        void onResult(boolean enable, int pendingRemoveCount, String message);
    }

    private static final EntryManager INSTANCE = new EntryManager();

    private final CopyOnWriteArrayList<EntryListener> listeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<Boolean> completed = new MutableLiveData<>(false);
    private final AdRule adRule = new AdRule();
    private DayWithdrawListModel model;
    private String message = "";

    private EntryManager() {
    }

    public static EntryManager getInstance() {
        return INSTANCE;
    }

    /** Adds the listener (once); with refresh the days are fetched now and every listener hears of them. */
    public void registerListener(boolean refresh, EntryListener listener) {
        listeners.addIfAbsent(listener);
        if (refresh) {
            fetch(null);
        }
    }

    /** Removes a listener added by registerListener, so it hears no more. */
    public void unregisterListener(EntryListener listener) {
        listeners.remove(listener);
    }

    /** Opens DayWithdrawDialog on the days fetched, fetching them first when there are none yet. */
    public void onEntryClick(Context context) {
        if (model == null) {
            fetch(context);
        } else {
            open(context);
        }
    }

    /** The owner hears true once every day is withdrawn. */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        completed.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        completed.removeObservers(owner);
    }

    /** Which of the dialogs' feed ads are left out; none unless set. */
    public AdRule getAdRule() {
        return adRule;
    }

    /**
     * Takes a dialog's outcome (1 withdrawn, 0 refused, -1 closed by the user, -2 Alipay not bound) and fetches the
     * days again, so the entry shows the state after it.
     */
    public void recordResult(int resultCode, String message) {
        this.message = message == null ? "" : message;
        fetch(null);
    }

    public void setWithdrawCompleted(boolean withdrawCompleted) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            completed.setValue(withdrawCompleted);
        } else {
            completed.postValue(withdrawCompleted);
        }
    }

    private void fetch(Context openWith) {
        HttpRequestBuilder.getFrom(ServiceManager.getThirdPartyService().getSecureBaseUrl(),
                "ali/ali7-days-registration-withdraw")
                .send(new ApiService.ApiCallback<DayWithdrawListModel>() {
                    @Override
                    public Class<DayWithdrawListModel> getClazz() {
                        return DayWithdrawListModel.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        model = null;
                        message = errorMsg == null ? "" : errorMsg;
                        notifyListeners();
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel listModel) {
                        model = listModel;
                        notifyListeners();
                        if (openWith != null && listModel != null) {
                            open(openWith);
                        }
                    }
                });
    }

    private void notifyListeners() {
        boolean enable = model != null && model.list != null && model.currentDay >= 1
                && model.currentDay <= model.list.size() && !Boolean.TRUE.equals(completed.getValue());
        int daysLeft = enable ? model.list.size() - model.currentDay + 1 : 0;
        for (EntryListener listener : listeners) {
            listener.onResult(enable, daysLeft, message);
        }
    }

    private void open(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class).putExtra("dayWithdraw", model);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
