/*
 * Requests a model through the network callbacks held by ServiceLocator, using a decoded path, and
 * parses each JSON response into a model with ResponseParsers.ModelParser. The parsed model is
 * passed to the caller's callback. Errors are received but not forwarded, so on failure the
 * callback is never called.
 */
package app.analytics;

import codec.StringDecoder;

import org.json.JSONObject;

import ad.loader.ServiceLocator;


public class ModelFetcherImpl implements ModelFetcher {
    @Override
    public void fetchModel(ModelCallback callback) {
        ServiceLocator.getNetworkCallbacks()
                .get(null, StringDecoder.decode(new byte[]{}, new byte[]{-68, 66}), null, new NetworkCallbacks.ApiCallback() {
                    public static void logResult(boolean success, String errMsg) {
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                    }

                    @Override
                    public void onResponse(JSONObject obj) {
                        // The parser fills its own state from the JSON, and getModel then reads
                        // that state back.
                        ResponseParsers.ModelParser modelParser = new ResponseParsers.ModelParser();
                        logResult(false, "");
                        modelParser.jsonObjToJavaBean(obj);
                        if (callback != null) {
                            callback.onModelLoaded(modelParser.getModel());
                        }
                        toScale(0.7592130128794908);
                    }

                    public static float defaultScale() {
                        return 0.15487099F;
                    }

                    public static float toScale(double value) {
                        return 0.11414623F;
                    }

                    public static boolean isHandled(int code, String message) {
                        return false;
                    }
                });
        resultCode();
    }

    public static int resultCode() {
        return 1292260333;
    }
}
