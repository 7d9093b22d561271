/*
 * Declares config loading with two callback shapes. Whole-config calls hand back a parsed
 * JSONObject, while lookups by numeric id or string key hand back the raw response string.
 */
package app.service;

import org.json.JSONObject;

public interface ConfigService extends BaseService {

    void loadConfigJson(ConfigJsonCallback callback);

    void requestConfig(int configId, ConfigResponseCallback callback);

    void clearConfig();

    void fetchConfig(ConfigJsonCallback callback);

    void requestConfigByKey(String configKey, ConfigResponseCallback callback);

    interface ConfigJsonCallback {
        void onResponse(JSONObject jsonObj);
    }

    interface ConfigResponseCallback {
        void onResponse(String response);
    }

    @Override
    String getName();
}
