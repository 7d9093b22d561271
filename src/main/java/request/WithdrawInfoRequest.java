/*
 * Fetches the user's withdraw registration state with one GET to the secure base URL and passes
 * the JSON answer on through a ResponseCallback. The single instance holds no state, so calls are
 * independent of each other and may overlap.
 */
package request;

import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.service.ApiService;
import app.service.ServiceManager;
import app.util3.HttpRequestBuilder;

/**
 * The user's withdraw state as the server keeps it (the days of the Alipay withdraw and where the user is in them),
 * for the debug page.
 */
public final class WithdrawInfoRequest {

    private static final WithdrawInfoRequest INSTANCE = new WithdrawInfoRequest();

    private WithdrawInfoRequest() {
    }

    public static WithdrawInfoRequest getInstance() {
        return INSTANCE;
    }

    /** Hands the answer's model to the callback, or null when the request failed. */
    public void request(ResponseCallback callback) {
        // The path is relative to ThirdPartyService's secure base URL. The answer is parsed as a
        // JSONObject, as getClazz declares.
        HttpRequestBuilder.getFrom(ServiceManager.getThirdPartyService().getSecureBaseUrl(),
                "ali/ali7-days-registration-withdraw")
                .send(new ApiService.ApiCallback<JSONObject>() {
                    @Override
                    public void onError(String errorMsg) {
                        // The error text is dropped, so a failure reaches the callback only as
                        // null. Callers must check for null before they read the model.
                        callback.onResponse(null);
                    }

                    @Override
                    public void onSuccess(JSONObject model) {
                        callback.onResponse(model);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }
}
