/*
 * Single-method callback that receives one log text per event.
 */
package app.util2;

public interface LogListener {

    void onEvent(String logContent);
}
