/*
 * A single-method callback interface whose method takes no arguments and returns nothing.
 */
package app.settings;

public interface CompletionListener {
    void onDone();
}
