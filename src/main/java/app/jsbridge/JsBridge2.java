/*
 * Hands AdWebBridge the activity or fragment it is built from, and that same object again as the
 * WebHost when it implements WebHost, else null. The class adds no behaviour of its own beyond
 * these two constructors.
 */
package app.jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.jsbridge2.AdWebBridge;

import web.WebHost;

/**
 * The ad bridge (AdWebBridge) as the app's web screens register it next to JsBridge: a screen or fragment that is a
 * WebHost gets the page's ad slots, back and bind calls; the in-app browsers are none and get the rest.
 */
public class JsBridge2 extends AdWebBridge {

    public JsBridge2(Activity activity) {
        super(activity, activity instanceof WebHost ? (WebHost) activity : null);
    }

    public JsBridge2(Fragment fragment) {
        super(fragment, fragment instanceof WebHost ? (WebHost) fragment : null);
    }
}
