/*
 * Implements ConfigService over three config sources. fetchConfig and loadConfigJson pass the raw
 * JSONObject from the pull-up and app JSON request singletons straight to the caller. The two A/B
 * methods share one lazily created AbTestConfigLoader and hand back only its parameters string.
 */
package app.web2;

import org.json.JSONObject;

import app.service.ConfigService;
import app.service.ConfigServiceHelper;

import app.util3.NumberFormatUtils;

import app.config6.AbTestConfigLoader;
import app.config6.AppJsonConfigRequest;
import app.config6.PullUpConfigRequest;

public class ConfigManager implements ConfigService {
    private String userLabel;
    private AbTestConfigLoader configData;

    /**
     * Creates the loader on first use and reuses it afterwards, so both A/B request methods share
     * one instance.
     */
    private AbTestConfigLoader getConfigData() {
        if (configData == null) {
            configData = new AbTestConfigLoader();
        }
        return configData;
    }

    @Override
    public void fetchConfig(ConfigJsonCallback configHttpCallback) {
        PullUpConfigRequest.getInstance().fetch((data) -> {
            if (configHttpCallback != null) {
                configHttpCallback.onResponse(data);
            }
        });
    }

    /**
     * A null response sets the label to null, and a response without the key gives optString's
     * empty string.
     */
    private void parseUserLabel(JSONObject data) {
        userLabel = data != null ? data.optString("userLabelAnchor") : null;
    }

    // 重新拉取各项配置，并更新用户标签
    @Override
    public void clearConfig() {
        // With null callbacks, these two loads run only for their side effect and their results
        // are dropped; only the third call keeps data.
        requestConfig(0, null);
        loadConfigJson(null);
        fetchConfig((jsonObject -> parseUserLabel(jsonObject)));
    }

    @Override
    public void requestConfig(int type, final ConfigResponseCallback listener) {
        getConfigData().loadAbTestConfig(type, (data) -> {
            if (listener != null) {
                // A null result becomes an empty string, so a listener is never handed null for a
                // missing response.
                String weightStr = data == null ? "" : data.optString("parameters");
                listener.onResponse(weightStr);
            }
        });
    }

    @Override
    public void requestConfigByKey(String key, final ConfigResponseCallback listener) {
        // The key is first turned into an int by NumberFormatUtils, then loaded the same way as
        // requestConfig with that type.
        getConfigData().loadAbTestConfig(NumberFormatUtils.readMetaIntFromApp(key), (data) -> {
            if (listener != null) {
                String weightStr = data == null ? "" : data.optString("parameters");
                listener.onResponse(weightStr);
            }
        });
    }

    @Override
    public void loadConfigJson(ConfigJsonCallback callback) {
        AppJsonConfigRequest.getInstance().fetch((data) -> {
            if (callback != null) {
                callback.onResponse(data);
            }
        });
    }

    public static long computeSeed(int salt) {
        return -3169902118416203375L;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return ConfigServiceHelper.getClassName(this);
    }
}
