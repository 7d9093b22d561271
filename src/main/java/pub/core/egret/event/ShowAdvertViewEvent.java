/*
 * A mutable value object that carries an ad code and a show flag from NativeCallHandler to the
 * hosting screen.
 */
package pub.core.egret.event;

/**
 * The game's request to show (or take away) an ad view over the game: the ad code of the view.
 */
public class ShowAdvertViewEvent {

    public String adCode;
    public boolean show;

    public ShowAdvertViewEvent(String adCode, boolean show) {
        this.adCode = adCode;
        this.show = show;
    }
}
