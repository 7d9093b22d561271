/*
 * Callback for game state changes, passed as an int.
 */
package gamestate;

/**
 * Hears the game's state changes that GameBridge dispatches.
 */
public interface GameStateListener {

    void onStateChanged(int state);
}
