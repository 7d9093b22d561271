/*
 * Declares an HTTP service whose POST and GET forms each take a URL, a tag, a JSON body and a
 * typed callback.
 */
package app.service;

import org.json.JSONObject;

public interface ApiService extends BaseService {
    <T> void postRequest(String url, String tag, JSONObject jsonObject, ApiCallback<T> apiCallback);

    <T> void getRequest(String url, String tag, JSONObject jsonObject, ApiCallback<T> apiCallback);

    @Override
    String getName();

    /**
     * 响应回调接口
     *
     * @param <T> 响应数据类型
     */
    interface ApiCallback<T> {
        void onError(String errorMsg);

        void onSuccess(T t);

        /**
         * Passes the flag on to ApiCallbackHelper.notifyFinished, whose body is empty, so this
         * default has no effect.
         */
        default void onFinish(boolean cancel) {
            ApiCallbackHelper.notifyFinished(this, cancel);
        }

        /**
         * The account part ("ext") of the answer, when it has one.
         */
        default void onExtResponse(JSONObject jsonObject) {
            ApiCallbackHelper.notifyExtResponse(this, jsonObject);
        }

        /**
         * Exposes T's Class at run time, which type erasure otherwise hides from the service.
         */
        Class<T> getClazz();
    }
}
