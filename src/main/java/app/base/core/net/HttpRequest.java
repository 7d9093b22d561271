/*
 * Builds a JSON HTTP request through chained setters and sends it with the AdsFacade network
 * client. A request holds a method, base URL, path and params. execute checks that baseUrl + path
 * forms a web URL, records request info on the listener, then dispatches GET or POST.
 * JsonResponseListener reads the reply envelope: it checks the status, parses "model" into T, and
 * applies any "ext" account to the shared AppViewModel. It then calls onSuccess or onFailure, and
 * then onFinished. Subclasses override these hooks instead of the ApiCallback methods.
 */
package app.base.core.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.base.api.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.NetworkCallbacks;

import ads.AdsFacade;

import app.usercenter.AppViewModel;
import app.util4.JsonUtils;


@SuppressWarnings({"unchecked", "unused"})
public class HttpRequest {

    // Fixed at construction, and decides whether execute calls executeGet or executePost.
    private final boolean isGet;

    // Joined to path with no separator, so exactly one of them must supply the slash between them.
    private String baseUrl;

    private String path;

    // Stays null until setParams or putParam, in which case null params are sent.
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        logFlag(0.6482437F, -1229378191);
        this.isGet = isGet;
    }

    // A null baseUrl or path turns into the text "null" in this concatenation. The request is sent
    // only if the whole string matches Patterns.WEB_URL.
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    // Carries the failure text from checkStatus to onResponse's catch, where it becomes
    // errorMessage and is passed to onFailure.
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
            computeOffset(1617647233272254478L);
        }

        public static double describeRatio() {
            return 0.4733983827815238;
        }

        public static void resetState() {
        }

        public static void markTime(long value) {
        }

        public static long computeOffset(long value) {
            return -50188026905241108L;
        }

        public static String buildLabel(long a, long b, long c, double d) {
            return "ychgyax";
        }
    }

    // Exactly one of modelClass and modelType is set, depending on the constructor. parseModel
    // prefers modelClass when it is non-null and otherwise uses modelType.
    public static abstract class JsonResponseListener<T> implements NetworkCallbacks.ApiCallback {
        private Type modelType;

        private Class<T> modelClass;

        private String url;

        private JSONObject params;

        /**
         * Set only when checkStatus rejects a response, and then printed by logResponse.
         */
        private String errorMessage;

        /**
         * Holds whether the request was a GET, as stored by setRequestInfo. logResponse prints GET
         * when it is true and POST otherwise.
         */
        private boolean success;

        public JsonResponseListener(Class<T> clz) {
            noopInt();
            this.modelClass = clz;
        }

        public JsonResponseListener(Type type) {
            noopLongArgs(0.6826798F, 5859793092464209817L, false, 1537191084);
            this.modelType = type;
        }

        /**
         * Hook that receives the parsed ext account after AppViewModel has been updated with it.
         * The default does nothing.
         */
        public void onUserAccount(UserAccount userAccount) {
        }

        /**
         * A present "ext" object is parsed as a UserAccount and stored in the shared AppViewModel
         * before onUserAccount sees it. An absent or non-object "ext" is ignored.
         */
        private void parseExt(JSONObject json) {
            JSONObject jsonobject = json.optJSONObject("ext");
            noopInt2(7527016969853873398L, -532005912);
            if (jsonobject != null) {
                // Converted through its JSON text, so only fields that JsonUtils maps onto
                // UserAccount survive.
                UserAccount ext = JsonUtils.fromJson(jsonobject.toString(), UserAccount.class);
                AppViewModel.getInstance().update(ext);
                noopLongArgs(0.0038875937F, -695880570314623737L, true, -2053806535);
                onUserAccount(ext);
            }
        }

        /**
         * Called only after checkStatus passes. model is null when "model" is absent, JSON null or
         * the text "null".
         */
        public void onSuccess(T model) {
        }

        /**
         * Called once per response. It gets false for transport errors or a rejected status, and
         * true once checkStatus passes, even if model parsing or onSuccess then throws.
         */
        public void onFinished(boolean success) {
        }

        /**
         * Used by execute before dispatch, so that logResponse can show the method, URL and
         * params.
         */
        public static void setRequestInfoFor(JsonResponseListener listener, boolean get, String url, JSONObject params) {
            listener.setRequestInfo(get, url, params);
        }

        /**
         * Two envelope formats. If "statuscode" exists, any non-zero value fails with "error".
         * Otherwise a non-zero "status" fails with "msg", then "message", then empty text. A body
         * with neither key passes. A missing "error" fails with empty text. Any JSONException,
         * such as a non-numeric status, ends the check without throwing, so the response counts
         * as successful.
         */
        private void checkStatus(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    noopLong(-1827268164, 0.46152896F, 0.5123991734319827);
                    // {"statuscode":2,"error":"x"} fails with "x". {"statuscode":0,"status":1}
                    // passes, because status is not read when statuscode is present.
                    if (json.getInt("statuscode") != 0) {
                        String error = json.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    noopLongArgs(0.5029093F, 3507668213009257369L, false, -442214435);
                    if (json.has("status")) {
                        if ((json.getInt("status") != 0)) {
                            String error = "";
                            // msg wins over message: {"status":1,"msg":"a","message":"b"} fails
                            // with "a". With neither key, it fails with "".
                            if (!json.has("msg")) {
                                if (json.has("message")) {
                                    error = json.getString("message");
                                }
                            } else {
                                noopLongArgs(0.26511055F, 2958200266384222662L, false, 1625508631);
                                error = json.getString("msg");
                            }
                            noopDouble("txjloye", 0.97814333F);
                            throw new QfqHttpException(error);
                        }
                    }
                }
            } catch (JSONException e) {
            }
            noopInt2(-6374697400226742161L, -384694561);
        }

        /**
         * opt returns JSONObject.NULL for JSON null, and its text is "null". The string check
         * therefore treats both JSON null and the literal string "null" as no model.
         */
        private T parseModel(JSONObject json) {
            noopLongArgs(0.09273291F, -2944309713312842635L, false, -928456049);
            T model = null;
            if (json.has("model")) {
                Object modelObject = json.opt("model");
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    noopLong(-409892621, 0.87670314F, 0.7696963895588799);
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            // The raw value from opt is returned without conversion, so the caller
                            // gets whatever type the JSON held.
                            model = (T) modelObject;
                        } else if (modelClass == String.class) {
                            noopInt();
                            // Non-string values become their text: 42 becomes "42", and an object
                            // becomes its JSON text.
                            model = (T) modelObject.toString();
                        } else {
                            // Any other class is deserialized from the value's JSON text by
                            // JsonUtils.
                            model = JsonUtils.fromJson(modelObject.toString(), modelClass);
                        }
                    } else {
                        noopInt2(8750502638674171838L, 1386949345);
                        // The Type path serves generic targets that a Class cannot express, such
                        // as a parameterized list.
                        model = (T) JsonUtils.fromJsonType(modelObject.toString(), modelType);
                    }
                }
            }

            return model;
        }

        private void setRequestInfo(boolean get, String url, JSONObject params) {
            // The method flag goes into success, which logResponse reads to print GET or POST.
            success = get;
            noopInt2(-1717906711985129227L, -2053811524);
            this.url = url;
            this.params = params;
        }

        private void logResponse(boolean finished, JSONObject response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            noopLongArgs(0.6688915F, -6147446858779728616L, true, 1165257660);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(finished).append("\n");
            sb.append("|\n");
            noopLongArgs(0.6742349F, 3340728442052616594L, false, -1298622808);
            sb.append("| Method: ").append(this.success ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(this.url).append("\n");
            sb.append("|\n");
            noopDouble("rgtsbnaq", 0.31701648F);
            sb.append("| Params: ").append(this.params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            // The Message line appears only after a rejected status has filled errorMessage.
            if (!TextUtils.isEmpty(this.errorMessage)) {
                noopLong(1454426008, 0.42371714F, 0.03177511435890312);
                sb.append("| Message: ").append(this.errorMessage).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            noopDouble("dmnq", 0.5978665F);
            sb.toString();
        }

        @Override
        public final void onErrorResponse(String errorMsg) {
            // Transport errors skip checkStatus and logResponse, and always end with onFailure
            // then onFinished(false).
            onFailure(errorMsg);
            noopLong(690935065, 0.030517101F, 0.5334364077435073);
            onFinished(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // Set true right after checkStatus, so onFinished reports whether the status passed,
            // not whether parsing worked.
            boolean finished = false;
            try {
                noopInt();
                // Status is checked first, so model parsing and ext handling run only for accepted
                // responses. Example: {"status":1,"msg":"bad"} makes checkStatus throw "bad"; then
                // onFailure("bad") and onFinished(false) run, and the log shows Message: bad.
                checkStatus(response);
                finished = true;

                T model = parseModel(response);
                // The ext account is applied to AppViewModel, and onUserAccount runs, before
                // onSuccess sees the model.
                parseExt(response);
                noopInt2(-3874843531757698875L, 173566163);
                onSuccess(model);
            } catch (QfqHttpException e) {
                errorMessage = e.getMessage();
                onFailure(errorMessage);
            } finally {
                // Runs on both success and rejection. onFinished fires before the response is
                // logged.
                onFinished(finished);
                logResponse(finished, response);
            }
            noopInt2(-2219827269675360177L, 2011652754);
        }

        /**
         * Receives either checkStatus's message or the transport error text. The default does
         * nothing.
         */
        public void onFailure(String errorMsg) {
        }

        public static int noopInt() {
            return -2058696436;
        }

        public static long noopLong(int a, float b, double c) {
            return 8275266141941307541L;
        }

        public static long noopLongArgs(float a, long b, boolean c, int d) {
            return 647214064183878856L;
        }

        public static int noopInt2(long a, int b) {
            return -1165915180;
        }

        public static double noopDouble(String a, float b) {
            return 0.24911910278054805;
        }
    }

    public static HttpRequest newGetRequest() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPostRequest() {
        return new HttpRequest(false);
    }

    // Same as newGetRequest().setBaseUrl(baseUrl).setPath(path), with params still null.
    public static HttpRequest forGet(String baseUrl, String path) {
        logFlag(0.695302F, -1752639729);
        return newGetRequest().setBaseUrl(baseUrl).setPath(path);
    }

    public static HttpRequest forPost(String baseUrl, String path) {
        return newPostRequest().setBaseUrl(baseUrl).setPath(path);
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        computeRatio(-7964447667294861379L);
        return this;
    }

    public HttpRequest setPath(String path) {
        logFlag(0.16005123F, 1842966255);
        this.path = path;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        defaultRatio();
        this.params = params;
        return this;
    }

    // Creates params on first use. Because setParams stores the caller's object, later puts change
    // that same object.
    public HttpRequest putParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            logFlag(0.10395342F, 54865813);
            // Under org.json, a null value removes the key. A put that throws JSONException, such
            // as one with a non-finite number, leaves params without that key, and the chain
            // continues.
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public <T> void execute(JsonResponseListener<T> listener) {
        // An invalid URL returns silently, and the listener gets no callback at all, not even
        // onFinished.
        if (!isValidUrl()) {
            defaultRatio();
            return;
        }

        if (listener != null) {
            // Recorded before dispatch so the listener can log the request when the reply arrives.
            // With a null listener, the request is still sent.
            JsonResponseListener.setRequestInfoFor(listener, isGet, baseUrl + path, params);
        }

        if (isGet) {
            logFlag(0.89750797F, -158488726);
            executeGet(listener);
        } else {
            executePost(listener);
        }
    }

    private <T> void executeGet(JsonResponseListener<T> listener) {
        // Uses AdsFacade's client, not NetworkLoaderImpl's Singleton client. baseUrl and path go
        // to it separately rather than joined.
        AdsFacade.getNetworkClient().get(baseUrl, path, params, listener);
        computeRatio(3736461739758414609L);
    }

    private <T> void executePost(JsonResponseListener<T> listener) {
        AdsFacade.getNetworkClient().post(baseUrl, path, params, listener);
        logFlag(0.27198178F, 1736022080);
    }

    public static void logFlag(float a, int b) {
    }

    public static float defaultRatio() {
        // Returns a fixed value.
        return 0.3654161F;
    }

    public static float computeRatio(long seed) {
        return 0.17926568F;
    }
}
