/*
 * Keeps the latest money-box model from the SavingPot/Info request in a LiveData. refresh() posts
 * the request, and a successful, non-null answer is posted into the LiveData. Lifecycle-bound
 * listeners added with addModelListener then receive it on the main thread. getModel reads the
 * same LiveData at once, so right after refresh() it may still return the previous model, or an
 * empty one, until the post has been delivered.
 */
package moneybox;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.core.net.HttpRequest;
import app.service.ServiceManager;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * The money box ("存钱罐") as the server keeps it: the coins saved from watched videos, whether they can be claimed
 * and the seconds until they can. refresh() asks the server (SavingPot/Info, beside SavingPot/Award); the screens
 * that listen hear each new model on the main thread.
 */
public final class MoneyBoxManager {

    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();

    /**
     * The only state. postValue lets the network callback set it from any thread, and getValue
     * shows the new model only once the post has reached the main thread.
     */
    private final MutableLiveData<MoneyBoxModel> model = new MutableLiveData<>();

    private MoneyBoxManager() {
    }

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    /** The owner hears the current model (when there is one) and each later one while it is active. */
    public void addModelListener(LifecycleOwner owner, Observer<MoneyBoxModel> listener) {
        model.observe(owner, listener);
    }

    public void removeListener(LifecycleOwner owner) {
        // Drops every listener registered with this owner at once, not a single listener.
        model.removeObservers(owner);
    }

    /** Asks the server for the money box; a failed request keeps the last model. */
    public void refresh() {
        HttpRequest.forPost(ServiceManager.getThirdPartyService().getApiBaseUrl(), "SavingPot/Info")
                .execute(new HttpRequest.JsonResponseListener<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel data) {
                        // A null answer is ignored, so listeners never receive null and the
                        // fallback in getModel applies only before the first success.
                        if (data != null) {
                            model.postValue(data);
                        }
                    }
                });
    }

    /** The last model from the server, or an empty one (nothing saved, nothing to claim) before the first. */
    public MoneyBoxModel getModel() {
        MoneyBoxModel current = model.getValue();
        // A new default object on each call that is never stored, so changes made to it reach no
        // listener.
        return current != null ? current : new MoneyBoxModel();
    }
}
