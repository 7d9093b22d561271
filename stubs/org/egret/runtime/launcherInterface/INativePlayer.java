// Stand-in for the Egret native runtime (org.egret.*), a game engine that is not rebuilt: the interface through which the
// game's JavaScript calls a named native handler (see EgretNativeAndroid).
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
