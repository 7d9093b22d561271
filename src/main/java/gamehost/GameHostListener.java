/*
 * Callbacks the embedded game page uses to reach its host screen; each method maps to one request
 * from the page.
 */
package gamehost;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * What the game page asks of the screen that hosts it (GameBridge passes it to NativeCallHandler): listen for the
 * WeChat bind, send an answer back to the page, the back-key handshake, and an ad view over the game.
 */
public interface GameHostListener {

    void registerBindWechatListen(String callbackName);

    /**
     * funId identifies the page's pending call, so the page can match the answer to it.
     */
    void sendToJs(String methodName, String funId, String... args);

    void onBackPressedFinished();

    void registerOnBackPressedListen();

    void callOnShowAdvertView(ShowAdvertViewEvent event);
}
