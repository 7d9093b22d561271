/*
 * Bridges ApiService calls onto HttpRequest. postRequest and getRequest attach the JSON params and
 * execute with a listener made by wrapCallback. That listener keeps the response's "ext" object;
 * when onUserAccount fires, it passes the object to the callback and stores it in the account
 * service as a LoginResult. Failure, success and finish events are forwarded to the matching
 * ApiCallback methods.
 */
package app.web2;

import app.base.core.net.HttpRequest;
import app.base.api.model.UserAccount;

import org.json.JSONObject;

import app.service.AccountService;
import app.service.ApiHelper;
import app.service.ApiService;
import app.service.ServiceManager;

import account.LoginResult;
import app.util4.JsonUtils;


public class HttpRequestService implements ApiService {

    private <T> HttpRequest.JsonResponseListener<T> wrapCallback(final ApiCallback<T> callback) {
        // Without a caller callback, no listener is built and null is passed to execute.
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonResponseListener<T>(callback.getClazz()) {
            // Each request gets its own listener, so this value belongs to a single request.
            private JSONObject extJson;
            @Override
            public void onResponse(JSONObject jsonObject) {
                // It is captured before super.onResponse, so callbacks that run from there already
                // see it. optJSONObject gives null when "ext" is not an object.
                if (jsonObject != null && jsonObject.has("ext")) {
                    extJson = jsonObject.optJSONObject("ext");
                }
                super.onResponse(jsonObject);
            }
            @Override
            public void onUserAccount(UserAccount userAccount) {
                // Nothing happens here unless the response carried an "ext" object.
                if (extJson != null) {
                    if (callback != null) {
                        callback.onExtResponse(extJson);
                    }
                    AccountService accountService = ServiceManager.getAccountService();
                    if (accountService != null) {
                        // The ext JSON is round-tripped through its string form into LoginResult,
                        // and this is skipped when no account service is registered.
                        accountService.setLoginResult(JsonUtils.fromJson(extJson.toString(), LoginResult.class));
                    }
                }
            }
            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
            @Override
            public void onSuccess(T object) {
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }
            @Override
            public void onFinished(boolean stop) {
                if (callback != null) {
                    callback.onFinish(stop);
                }
            }
        };
    }

    @Override
    public String getName() {
        return ApiHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        // This is a fixed version string, unlike getName, which comes from ApiHelper.
        return "1.0.0";
    }

    @Override
    public <T> void postRequest(String url, String post, JSONObject params, ApiCallback<T> callback) {
        HttpRequest.forPost(url, post).setParams(params).execute(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String url, String get, JSONObject params, ApiCallback<T> callback) {
        HttpRequest.forGet(url, get).setParams(params).execute(wrapCallback(callback));
    }
}
