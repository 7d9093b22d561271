// Stand-in for the Egret native runtime (org.egret.egretnativeandroid.EgretNativeAndroid), a game engine that is not
// rebuilt. It runs no engine: initialize shows the game URL in a plain system WebView inside the root frame, and passes
// JavaScript events through both ways:
// - page to app: the page calls ExternalInterface.call(name, message); the handler set under that name with
//   setExternalInterface gets the message on the main thread;
// - app to page: callExternalInterface(name, message) calls the page's global function of that name with the message.
// The plain view needs no OpenGL ES, and loads the URL itself rather than a preloaded copy, so showFPS and preloadPath are
// kept but read by nothing.
package org.egret.egretnativeandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS = true;
        public String preloadPath;
    }

    public final Config config = new Config();

    private final Context context;
    private final FrameLayout rootFrameLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new ConcurrentHashMap<>();
    private WebView gameView;

    public EgretNativeAndroid(Context context) {
        this.context = context;
        this.rootFrameLayout = new FrameLayout(context);
    }

    /** The plain view draws with the system WebView and needs no OpenGL ES version. */
    public boolean checkGlEsVersion() {
        return true;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        if (name != null && nativeInterface != null) {
            externalInterfaces.put(name, nativeInterface);
        }
    }

    /** Shows the game at url; false, with nothing shown, when there is no URL. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public boolean initialize(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (gameView == null) {
            gameView = new WebView(context);
            gameView.getSettings().setJavaScriptEnabled(true);
            gameView.getSettings().setDomStorageEnabled(true);
            gameView.addJavascriptInterface(new PageToNative(), "ExternalInterface");
            rootFrameLayout.addView(gameView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        gameView.loadUrl(url);
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    /** Calls the page's global function name with message; dropped before initialize and after exitGame. */
    public void callExternalInterface(String name, String message) {
        final WebView view = gameView;
        if (view == null || TextUtils.isEmpty(name)) {
            return;
        }
        // Egret's runtime delivers this to the function the page registered with
        // egret.ExternalInterface.addCallback; this stub looks up window[name] instead, so a page
        // that only registers through addCallback hears nothing.
        final String script = "(function(){var f=window[" + JSONObject.quote(name) + "];if(typeof f==='function'){f("
                + JSONObject.quote(message == null ? "" : message) + ");}})();";
        runOnMain(() -> view.evaluateJavascript(script, null));
    }

    public void pause() {
        if (gameView != null) {
            gameView.onPause();
        }
    }

    public void resume() {
        if (gameView != null) {
            gameView.onResume();
        }
    }

    public void exitGame() {
        externalInterfaces.clear();
        final WebView view = gameView;
        gameView = null;
        if (view != null) {
            runOnMain(() -> {
                rootFrameLayout.removeView(view);
                view.destroy();
            });
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** What the page sees as ExternalInterface (public, so the web view may call it). */
    public final class PageToNative {
        @JavascriptInterface
        public void call(String name, final String message) {
            final INativePlayer.INativeInterface target = name == null ? null : externalInterfaces.get(name);
            if (target != null) {
                runOnMain(() -> target.callback(message));
            }
        }
    }
}
