/*
 * Supplies the app's service base URLs and the actions behind the ThirdPartyService hooks. Each
 * URL getter picks a beta or production address from the SDK app config's debug flag and passes it
 * through ApiConfig.resolve. buildUrl appends a query string built from RequestSigner's signed
 * JSON, URL-encoding only the _token value. The page hooks hand off to HelpPages. openUrl and
 * share launch web pages with the activity class stored by setActivityClass, and openUrl falls
 * back to SdkFacade.showNotice when no class is known.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.base.manager.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.HelpPages;
import app.util4.ActivityLauncher;

import app.config4.WebViewConfig;

import app.analytics.SdkFacade;

import app.support.RequestSigner;

import app.service.RateHelper;
import app.service.ThirdPartyService;
import app.usercenter.ApiConfig;

public class AppUrlConfig implements ThirdPartyService {

    private Class activityClass;

    /**
     * The debug flag is read on every call and not cached, so each URL getter follows the current
     * app config.
     */
    private boolean isBeta() {
        SdkManager sdkManager = SdkManager.getInstance();
        return sdkManager.getAppConfig().isDebug();
    }

    /**
     * Each pair is written with a leading '&', and the first one is stripped at the end. For
     * example, {"a":1,"_token":"x y"} becomes "a=1&_token=x+y", with pairs in the order
     * JSONObject.keys yields them. If the signed JSON cannot be parsed, an empty object is used
     * and the result is "".
     */
    private String buildQueryString() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(RequestSigner.buildSignedJsonCompact(null));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        StringBuilder builder = new StringBuilder();

        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.opt(key);
            if ("_token".equals(key)) {
                String encodeValue = String.valueOf(value);
                try {
                    // If encoding throws, the raw token value is appended instead.
                    encodeValue = URLEncoder.encode(encodeValue, "utf-8");
                } catch (Exception e2) {
                    // 正常不会出现
                }
                builder.append("&").append(key).append("=").append(encodeValue);
            } else {
                // Other values go in unencoded through StringBuilder's String.valueOf, so a JSON
                // null shows up as "null".
                builder.append("&").append(key).append("=").append(value);
            }
        }

        String qs = builder.toString();
        // This strips the '&' before the first pair, and an empty builder stays "".
        return qs.length() > 0 ? qs.substring(1) : qs;
    }

    @Override
    public String getName() {
        return RateHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        // There is no version, so callers must handle a null return.
        return null;
    }

    @Override
    public String getAppKey() {
        // Like every URL getter here, this chooses the beta address when the debug flag is set and
        // returns whatever ApiConfig.resolve gives for it.
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://beta-withdraw.app.example/v2/" : "https://api.app.example/v2/");
    }

    @Override
    public String getSecureBaseUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "https://beta-common.app.example/api/" : "https://common.app.example/api/");
    }

    @Override
    public String getBaseUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "https://web-test.app.example/" : "https://web.app.example/");
    }

    @Override
    public String getWebAppApiUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://beta-webapp.app.example/api/" : "https://api4.app.example/api/");
    }

    @Override
    public String getApiBaseUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://api-test.app.example/" : "https://api.app.example/");
    }

    @Override
    public String getMiniGameApiUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://beta-minigame.app.example/api/" : "https://api3.app.example/api/");
    }

    @Override
    public String getRedPacketApiUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://beta-redpacket.app.example/api/" : "https://api2.app.example/api/");
    }

    @Override
    public String getWebServiceUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://beta-webservice.app.example/v2/" : "https://api.app.example/v2/");
    }

    @Override
    public String getH5BaseUrl() {
        boolean isBeta = isBeta();
        return ApiConfig.resolve(isBeta ? "http://beta-web3.app.example/" : "https://web3.app.example/");
    }

    /**
     * Until this is set, getWebLauncher, openUrl and share all see null.
     */
    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public Class getWebLauncher() {
        return activityClass;
    }

    @Override
    public String buildUrl(String url) {
        StringBuilder builder = new StringBuilder(url);
        // A URL that already has a query gets '&'. For example, "page?x=1" becomes "page?x=1&a=1",
        // and "page" becomes "page?a=1". If the query string is empty, the URL just ends with the
        // separator. url must be non-null, or the StringBuilder constructor throws.
        builder.append(url.indexOf("?") >= 0 ? "&" : "?");
        builder.append(buildQueryString());
        return builder.toString();
    }

    @Override
    public void login(Activity activity) {
        HelpPages.openCashoutList(activity);
    }
    @Override
    public void logout(Activity activity) {
        HelpPages.openSpeedTest(activity);
    }
    @Override
    public void pay(Activity activity) {
        HelpPages.openAbout(activity);
    }

    @Override
    public void checkUpdate(Activity activity) {
        HelpPages.openBindMember(activity);
    }
    @Override
    public void openPage(Activity activity) {
        HelpPages.openPrivacyPolicy(activity);
    }
    @Override
    public void openUrl(Context context, WebViewConfig callback) {
        // callback must be non-null. An explicit target class on the config wins over the stored
        // activityClass.
        if (callback.getTargetClass() == null) {
            // 强制处理Activity
            callback.setTargetClass(activityClass);
        }
        if (callback.getTargetClass() == null) {
            // This branch casts context to Activity, so callers reaching it with a plain Context
            // get a ClassCastException.
            SdkFacade.showNotice(0, callback.getUrl(), callback.toString(), (Activity) context);
        } else {
            Bundle bundle = new Bundle();
            // The URL and the config's toString form travel as extras under these two keys, which
            // the target activity reads back.
            bundle.putString("ext_webView_from_url", callback.getUrl());
            bundle.putString("ext_webView_pageconfig", callback.toString());

            Intent intent = new Intent(context, callback.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        }
    }

    @Override
    public void bindAccount(Activity activity) {
        HelpPages.openProtocol(activity);
    }
    @Override
    public void share(Activity activity) {
        // Back navigation and refresh are both turned off for this page. If setActivityClass was
        // never called, the target class stays null.
        String targetUrl = getH5BaseUrl() + "account/newwithdraw";
        WebViewConfig configuration = new WebViewConfig()
            .setUrl(targetUrl)
            .setBackEnabled(false)
            .setRefreshEnabled(false)
            .setTargetClass(activityClass);
        HelpPages.openWebPage(activity, configuration);
    }
    @Override
    public void exit(Activity activity) {
        HelpPages.openCustomerService(activity);
    }
    @Override
    public void requestPermission(Activity activity) {
        HelpPages.openPrivacyPolicyPage(activity);
    }
}
