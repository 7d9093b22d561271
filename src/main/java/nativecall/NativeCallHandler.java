/*
 * Native methods that the game page calls by name through JsExport, each taking only string
 * arguments. Methods that open screens take the activity from a weak reference and do nothing once
 * it has been collected; the others act through GameHostListener. httpRequest is the asynchronous
 * one: it parses the page's JSON into an EgretRequest and sends it with HttpClient. It then
 * answers through sendToJs under the given callback id, with either the response JSON or a failure
 * JSON when parsing fails. The helpers at the bottom give both kinds of answer the same shape.
 */
package nativecall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cn.talrolor.promotion.function.share.ShareBoardActivity;
import gamehost.GameHostListener;
import jsapi.JsExport;
import network.HttpClient;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.moneybox.MoneyBoxActivity;
import pub.core.egret.share.ShareBoardActivityV2;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * The game page's calls in the "QFQ2019" namespace that the dispatcher does not answer itself: JsCallDispatcher calls
 * its JsExport methods by name with the page's string arguments; they act on the hosting screen through the host
 * listener, and an answer that comes later goes back to the page through host.sendToJs under the call's id.
 */
public class NativeCallHandler {

    /**
     * Weak, so this handler does not keep a closed screen alive; every use checks for null first.
     */
    private final WeakReference<Activity> activityRef;
    private final GameHostListener host;

    public NativeCallHandler(Activity activity, GameHostListener host) {
        this.activityRef = new WeakReference<>(activity);
        this.host = host;
    }

    /** The page waits for the WeChat bind: it hears under callbackName once the user has bound WeChat or not. */
    @JsExport
    public void bindWechat(String callbackName) {
        host.registerBindWechatListen(callbackName);
    }

    /** Shows ("1" or "true") or takes away the ad view of adCode over the game. */
    @JsExport
    public void showAdvertView(String adCode, String show) {
        // Only the exact strings "1" and "true" show the view; "True", "yes", null or anything
        // else hides it.
        host.callOnShowAdvertView(new ShowAdvertViewEvent(adCode, "1".equals(show) || "true".equals(show)));
    }

    /** An event of the page (method, action, value) for the hosting game screen. */
    @JsExport
    public void onJsEvent(String method, String action, String value) {
        Activity activity = activityRef.get();
        // Other hosting screens ignore the event silently, and a collected activity (null) fails
        // the instanceof check as well.
        if (activity instanceof EgretGameActivity) {
            ((EgretGameActivity) activity).onJsEvent(method, action, value);
        }
    }

    /** Opens the money box. */
    @JsExport
    public void openMoneyBox() {
        Activity activity = activityRef.get();
        if (activity != null) {
            start(activity, new Intent(activity, MoneyBoxActivity.class));
        }
    }

    /**
     * Opens the share board with the share the page describes, a JSON object of the board's extras: SHARE_TITLE,
     * SHARE_MSG, SHARE_URL, SHARE_SRC_LINK (the QR code's link) and SHARE_CoinUrl (the page shared to WeChat).
     */
    @JsExport
    public void share(String shareJson) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ShareBoardActivity.class);
        try {
            // Every member becomes a string extra whatever its JSON type: the number 5 becomes "5"
            // and a nested object becomes its JSON text. Keys are passed through as given, so the
            // page must use the board's own extra names.
            for (Map.Entry<String, String> extra : strings(new JSONObject(shareJson)).entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
        } catch (JSONException e) {
            // Malformed JSON opens nothing and sends the page no answer.
            return;
        }
        start(activity, intent);
    }

    /** Opens the invite board; downloadLink is the app's download link that the copied invite text names. */
    @JsExport
    public void shareInvite(String downloadLink) {
        Activity activity = activityRef.get();
        if (activity != null) {
            start(activity, new Intent(activity, ShareBoardActivityV2.class).putExtra("SHARE_URL", downloadLink));
        }
    }

    /**
     * Sends the page's request (JSON: url, method, headers, body, connectTimeout, readTimeout, writeTimeout in ms) and
     * answers it under callbackId with the response (JSON: success, statusCode, message, headers, body).
     */
    @JsExport
    public void httpRequest(String requestJson, String callbackId) {
        EgretRequest request;
        try {
            JSONObject json = new JSONObject(requestJson);
            // optJSONObject gives null when headers is missing or is not an object, and the
            // request then carries no headers.
            JSONObject headers = json.optJSONObject("headers");
            // The body as JSON, which the client writes as it is (a JSON text in a string included).
            Object body = json.opt("body");
            // Missing fields fall back to the org.json defaults: url and method become "" and the
            // timeouts become 0. A JSON null body is treated like a missing one.
            request = new EgretRequest.Builder()
                    .url(json.optString("url"))
                    .method(json.optString("method"))
                    .headers(headers == null ? null : strings(headers))
                    .body(body == null || body == JSONObject.NULL ? null : JsonParser.parseString(body.toString()))
                    .connectTimeout(json.optLong("connectTimeout"))
                    .readTimeout(json.optLong("readTimeout"))
                    .writeTimeout(json.optLong("writeTimeout"))
                    .build();
        } catch (JSONException | JsonParseException | IllegalArgumentException e) {
            // Any parse or builder error is answered at once under the same callback id, with the
            // exception's message or "bad request".
            host.sendToJs("httpRequest", callbackId, failure(e.getMessage()));
            return;
        }
        // Returns at once; the page hears the answer only when the client calls back with the
        // response.
        HttpClient.getInstance().send(request, response -> host.sendToJs("httpRequest", callbackId, toJson(response)));
    }

    /** The object's members as strings. */
    private static Map<String, String> strings(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString gives each value in its text form, so headers and extras are always string
            // to string.
            map.put(key, json.optString(key));
        }
        return map;
    }

    private static void start(Activity activity, Intent intent) {
        // A finishing screen starts nothing, so a call that arrives while the game screen closes
        // opens no new screen.
        if (!activity.isFinishing()) {
            activity.startActivity(intent);
        }
    }

    private static String toJson(EgretResponse response) {
        JSONObject json = new JSONObject();
        try {
            // A null value given to put removes the key, so a missing message, headers or body is
            // simply absent from the page's JSON.
            json.put("success", response.isSuccess())
                    .put("statusCode", response.getStatusCode())
                    .put("message", response.getMessage())
                    .put("headers", response.getHeaders() == null ? null : new JSONObject(response.getHeaders()))
                    .put("body", response.getBody());
        } catch (JSONException e) {
            // A conversion error still answers the page, with success false.
            return failure(e.getMessage());
        }
        return json.toString();
    }

    private static String failure(String message) {
        try {
            return new JSONObject().put("success", false)
                    .put("message", TextUtils.isEmpty(message) ? "bad request" : message).toString();
        } catch (JSONException e) {
            // Built without JSONObject, so failure itself never throws.
            return "{\"success\":false}";
        }
    }
}
