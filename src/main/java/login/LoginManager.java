/*
 * Checks whether a route value is an http or https link and, if it is, opens it in the app's web
 * screen through the third-party service, with the application as context; any other value is left
 * to the caller.
 */
package login;

import android.text.TextUtils;

import app.config4.WebViewConfig;
import app.service.ServiceManager;

/**
 * The last stop of the main screen's routes (a tab name from a page or a push): a web link that no tab and no built-in
 * page took opens in the app's web screen.
 */
public final class LoginManager {

    /**
     * One shared instance, created when the class loads; the class holds no state.
     */
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** True when the value was a web link and its page was opened. */
    public boolean handleLink(String value) {
        if (TextUtils.isEmpty(value) || !(value.startsWith("http://") || value.startsWith("https://"))) {
            return false;
        }
        ServiceManager.getThirdPartyService().openUrl(ServiceManager.getInstance().getApplication(),
                new WebViewConfig().setUrl(value));
        return true;
    }
}
