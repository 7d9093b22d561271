/*
 * A one-method contract for any object that can be told to load a URL string.
 */
package app.util5;

public interface UrlLoader {
    void loadUrl(String url);
}
