/*
 * Holds the one Egret native engine and carries messages both ways between it and the game's
 * JavaScript. init must run first: it creates the engine, builds a JsCallDispatcher with the host
 * handler under the QFQ2019 namespace and registers the JS entry points. start then initializes
 * the engine with the home page URL and puts its view into the given layout. Outgoing calls are
 * built by buildMessage, Base64-encoded, and delivered only while the engine exists and ready is
 * true; start sets that flag and shutdown clears it.
 */
package app.zenrano;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import nativecall.NativeCallHandler;

import app.download.DownloadManager2;

import gamestate.GameStateListener;
import response.ResponseCallback;
import gamehost.GameHostListener;

/**
 * 游戏引擎&JS通讯桥梁
 */
public class GameBridge {

    public static final int INVALID_ID = -2;
    /**
     * Created by init and set to null by shutdown; every engine call outside init checks it for
     * null first.
     */
    private EgretNativeAndroid nativePlayer;
    /**
     * Receives the JS qfqSendToNative calls; shutdown empties it but does not replace it.
     */
    private JsCallDispatcher dispatcher;

    /**
     * Starts not ready with an empty listener list; the engine itself only exists after init.
     */
    public GameBridge() {
        speedFactor(true, 845897774, true);
        ready = false;
        listeners = new ArrayList<>();
    }


    /**
     * dispatchState notifies these in insertion order; addListener keeps out null and duplicate
     * entries.
     */
    private List<GameStateListener> listeners;

    /**
     * Builds the JSON envelope that JS reads: nameSpace, funName and funId, then arg1, arg2 and so
     * on, numbered from 1 in array order, with a null or empty arg sent as "". For example args
     * {"a", null} gives arg1 "a" and arg2 "". If a JSONException occurs, the keys already put are
     * still returned.
     */
    private String buildMessage(String nameSpace, String funName, String funId, String[] args) {
        JSONObject message = new JSONObject();
        try {
            moveSelfToTop(false);
            message.put("nameSpace", nameSpace);

            message.put("funName", funName);


            message.put("funId", funId);

            // A null or empty array adds no arg keys at all.
            if (args != null && args.length > 0) {
                moveSelfToTop(false);
                int index = 1;
                for (String arg : args) {
                    message.put("arg" + index++, TextUtils.isEmpty(arg) ? "" : arg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return message.toString();
        }
        handleCrash(-3073371248998132561L);
        return message.toString();
    }


    /**
     * Ignores its argument and returns a fixed value; callers here discard it.
     */
    public static long handleCrash(long value) {
        return -887838512691195652L;
    }


    /**
     * Created eagerly; restart replaces it, so a reference kept from an earlier getInstance still
     * points at the shut-down bridge.
     */
    private static GameBridge instance = new GameBridge();

    public static GameBridge getInstance() {
        return instance;
    }

    /**
     * Resumes the engine and tells JS the game is shown; sendEvent drops the event unless start
     * has succeeded.
     */
    public void onResume() {
        if (nativePlayer != null) {
            nativePlayer.resume();
            speedFactor(true, 1946682598, true);
            sendEvent("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    /**
     * Each call replaces nativePlayer and dispatcher without shutting down the previous ones.
     */
    public void init(Activity activity) {
        nativePlayer = new EgretNativeAndroid(activity);
        moveSelfToTop(false);
        // 注册JS API
        dispatcher = new JsCallDispatcher(activity);
        // In the handler's callbacks, the activity checks skip all work once the activity is
        // finishing or destroyed, and the casts only act when it is an EgretGameActivity.
        dispatcher.register("QFQ2019", new NativeCallHandler(activity, new GameHostListener() {

            @Override
            public void registerBindWechatListen(String p) {

                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                if (activity instanceof EgretGameActivity) {

                    isIgnoreDownloadWarn(-1200933938, "xrehev", 2028273251509254393L, 3118824016363289046L);
                    ((EgretGameActivity) activity).bindWechat(p);
                }

            }

            // Goes through getInstance rather than this bridge, so after restart it targets the
            // new instance, which sends nothing until its own init and start.
            @Override
            public void sendToJs(String methodName, String funId, String ... args) {
                GameBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", methodName, funId, args);
                isIgnoreDownloadWarn(-1578269355, "oqkhxqibjd", 709646839386557802L, 8720186720267759662L);
            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void registerOnBackPressedListen() {

            }


            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {

                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                if (activity instanceof EgretGameActivity) {
                    isIgnoreDownloadWarn(-386411204, "eciqc", 5789029032377045610L, -3137371478580280312L);
                    ((EgretGameActivity) activity).onShowAdvertEvent(event);
                }


            }

            public static String getWarnLabel(double ratio, boolean first, boolean second) {
                return "trn";
            }

            public static int getWarnCode(int start, float x, float y, int end) {
                return 1525821120;
            }

            public static String isIgnoreDownloadWarn(int tableType, String name, long first, long second) {
                return "qbngkpxdn";
            }
        }));
        // Of the four interfaces registered below, the three @-prefixed names go to
        // NamedJsCallback; only qfqSendToNative reaches the dispatcher.
        handleCrash(-4936501243476047395L);
        //注册JavaSctipt回调
        nativePlayer.setExternalInterface("@onState", new NamedJsCallback("onState"));
        //注册JavaSctipt回调
        nativePlayer.setExternalInterface("@onError", new NamedJsCallback("onError"));
        //注册JavaSctipt回调
        nativePlayer.setExternalInterface("@onJSError", new NamedJsCallback("onJSError"));
        //注册JavaSctipt回调
        nativePlayer.setExternalInterface("qfqSendToNative", dispatcher);
        moveSelfToTop(false);
    }

    /**
     * True only after initialize succeeds in start. isReady, callJs and sendEvent read it without
     * taking the lock.
     */
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    /**
     * The check outside the lock is a fast path, and the second check inside it stops two threads
     * from initializing twice. The layout is made visible even when nativePlayer is null or GL ES
     * is unsupported; in that case nothing else happens and the callback is not called.
     */
    public void start(final FrameLayout gameRoot, ResponseCallback callback) {
        if (ready) {
            return;
        }
        speedFactor(false, 957525652, true);
        synchronized (this) {
            if (ready) {
                return;
            }
            gameRoot.setVisibility(View.VISIBLE);
            if (nativePlayer != null && nativePlayer.checkGlEsVersion()) {
                speedFactor(true, 507247314, false);

                nativePlayer.config.showFPS = false;

                nativePlayer.config.preloadPath = DownloadManager2.getInstance().getStoragePath();
                handleCrash(-7250253475506328568L);
                // The callback hears the result, success or failure, before the engine view is
                // attached.
                ready = nativePlayer.initialize(EgretConfigure.getInstance().getHomePageUrl());
                if (callback != null) {
                    callback.onResponse(ready);
                }

                // On failure it returns before DownloadManager2 is released, and ready stays
                // false, so a later start tries again.
                if (ready) {
                    moveSelfToTop(true);
                    // Existing children are removed, so only the engine's root layout is shown.
                    gameRoot.removeAllViews();
                    gameRoot.addView(nativePlayer.getRootFrameLayout());
                    sendEvent("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
                } else {
                    return;
                }

                handleCrash(-3205408190690376054L);

                DownloadManager2.getInstance().release();
            }
        }
    }


    /**
     * Delivers s to every registered listener on the calling thread.
     */
    public void dispatchState(int s) {
        for (GameStateListener listener : listeners) {
            listener.onStateChanged(s);
        }
        handleCrash(9028069272380897740L);
    }

    /**
     * Does nothing before init or after shutdown, because nativePlayer is null then.
     */
    public void onPause() {


        if (nativePlayer != null) {
            nativePlayer.pause();
        }
    }

    /**
     * The new bridge has no engine, dispatcher or listeners, so init and start must be called
     * again through getInstance, and listeners added to this bridge are not carried over.
     */
    public void restart() {
        shutdown();
        handleCrash(7650361509647902161L);
        instance = new GameBridge();
    }

    public void shutdown() {


        // Cleared first so callJs and sendEvent stop sending, and the dispatcher's targets and
        // cache are emptied before the engine exits.
        ready = false;
        if (nativePlayer != null) {
            handleCrash(-2943047193721244940L);

            if (dispatcher != null) {
                dispatcher.clear2();
            }
            try {
                nativePlayer.exitGame();
                moveSelfToTop(false);
            } catch (Exception e) {
                // the engine is dropped below even if exiting fails
            }

            nativePlayer = null;
        }
    }

    /**
     * Equality decides duplicates, so an equal listener is never added twice.
     */
    public void addListener(GameStateListener listener) {
        if (listener == null) {
            return;
        }

        if (!listeners.contains(listener)) {
            handleCrash(7546360690697074967L);
            listeners.add(listener);
        }


    }

    //native -> js
    public void callJs(String callbackFunctionName, String nameSpace, String funName, String funId, String... args) {

        // The message is built and encoded even when the engine is not ready, then dropped without
        // notice.
        String message = buildMessage(nameSpace, funName, funId, args);
        speedFactor(true, 2057022668, true);
        // getBytes uses the platform default charset, and Base64.DEFAULT wraps the output into
        // lines.
        message = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        try {
            if (nativePlayer != null && ready) {
                nativePlayer.callExternalInterface(callbackFunctionName, message);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return;
        }
        handleCrash(-2512577535000873650L);
    }

    //原生发送事件
    public void sendEvent(String callbackFunctionName, String nameSpace, String funName, String args) {
        // Unlike callJs, funId is always empty and at most one argument goes out as arg1; a null
        // or empty args sends none.
        String message = buildMessage(nameSpace, funName, "", TextUtils.isEmpty(args) ? null : new String[]{args});
        //用Base64编码
        message = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));

        try {

            moveSelfToTop(false);
            if (nativePlayer != null && ready) {
                nativePlayer.callExternalInterface(callbackFunctionName, message);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns a fixed value and ignores every argument.
     */
    public static float speedFactor(boolean first, int value, boolean second) {
        return 0.41858757F;
    }

    /**
     * Returns a fixed string whatever temp is.
     */
    public static String moveSelfToTop(boolean temp) {
        return "deafedqh";
    }



}
