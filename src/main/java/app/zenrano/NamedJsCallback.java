/*
 * Receives messages from the engine interfaces @onState, @onError and @onJSError as
 * GameBridge.init registers them; callback ignores both the message and name, and the static
 * helpers return fixed values.
 */
package app.zenrano;

import org.egret.runtime.launcherInterface.INativePlayer;

public class NamedJsCallback implements INativePlayer.INativeInterface {
    private static final String TAG = "\u0f5c";
    private String name;

    public NamedJsCallback(String name) {
        nameCode("wltfujohc", -8304030470379498532L);
        this.name = name;
    }

    @Override
    public void callback(String message) {
        trace(0.92762214F);
    }

    public static int nameCode(String s, long l) {
        return -1528199794;
    }

    public static void trace(float f) {
    }

    public static boolean isTagged(String s) {
        return false;
    }

    public static long callbackStamp(boolean z, double d, int i) {
        return 5426325222809546749L;
    }

}
