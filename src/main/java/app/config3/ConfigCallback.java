/*
 * Callback interface that receives the loaded AppConfig once a configuration request finishes.
 */
package app.config3;

import app.config.AppConfig;

public interface ConfigCallback {
    void onConfigLoaded(AppConfig config);
}
