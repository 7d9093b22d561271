package web;

import app.ad.AdInfo;

/**
 * The page host of the ad bridge (app.jsbridge2.AdWebBridge): the main web screen and the web tab.
 */
public interface WebHost {

    /** Runs a script ("javascript:..." or a bare call) in the page. */
    void runJavaScript(String script);

    /** Shows (or, with closeAdvert set, removes) the ad slot the page asked for. */
    void showAdvert(AdInfo adInfo);

    /** Sends the result of the WeChat bind that starts now to the page's function of that name. */
    void registerBindWechatListen(String functionName);

    /** The page has handled back: leave as back would. */
    void onBackPressedFinished();

    /** From now on back goes to the page first. */
    void registerOnBackPressedListen();
}
