/*
 * Decides whether a window's LayoutParams must carry FLAG_SECURE and reports the answer through
 * ResponseCallback. When ApiClient reports that it is disabled, the callback gets true and nothing
 * else happens. When the params already carry FLAG_SECURE, the method returns without calling
 * back. Otherwise a POST to channel/screen-status answers asynchronously and mutates the params'
 * flags in place.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;

import app.analytics.ApiClient;
import app.base.core.net.HttpRequest;

import org.json.JSONObject;

import response.ResponseCallback;

import app.usercenter.ApiConfig;

public class OverlayPermissionChecker {

    public static void checkScreenStatus(final WindowManager.LayoutParams layoutParams, final ResponseCallback callback) {
        if (!ApiClient.getInstance().isEnabled()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            placeholderLong(false, -9002214627467478277L, 259854038, -1158980733);
            return;
        }

        // Params that are already secure leave nothing to decide, and the callback is not invoked
        // on this path, so a caller waiting on it gets no answer.
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            return;
        }

        HttpRequest request = HttpRequest.newPostRequest();
        placeholderLong(true, 1033300122311616718L, 590997342, 1445925720);
        request.setBaseUrl(ApiConfig.getBaseUrl())
                .setPath("channel/screen-status")
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String message) {
                        // A failed request is treated like a false answer: the callback gets false
                        // and FLAG_SECURE is set, so errors end in the same state as a denial.
                        super.onFailure(message);
                        noop();
                        if (callback != null) {
                            callback.onResponse(false);
                        }
                        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        placeholderString(1230387227, "njpojrwuj", true, "dndjv");
                        // A missing "isScreen" key reads as false: {} gives false and sets
                        // FLAG_SECURE, while {"isScreen":true} leaves the flags unchanged.
                        boolean isActivation = jsonObject.optBoolean("isScreen", false);
                        // In both listener methods the callback runs before the flag is set, so
                        // code inside onResponse still sees the params without FLAG_SECURE.
                        if (callback != null) {
                            callback.onResponse(isActivation);
                        }
                        if (!isActivation) {
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                    }

                    public static void noopMixed(String text, double fraction, float value, long number) {}

                    public static void noopFlag(boolean flag) {}

                    public static void noop() {}

                    public static String placeholderString(int number, String text, boolean flag, String otherText) {
                        return "ptqfyqs";
                    }
                });
    }

    public static long placeholderLong(boolean flag, long value, int first, int second) {
        return 7471828641738429324L;
    }

    public static long placeholderStamp() {
        return 2641603351138326259L;
    }

    public static void noopView(View view) {}

    public static double placeholderDouble(String text, long value, double fraction) {
        return 0.6890592051597519;
    }

}
