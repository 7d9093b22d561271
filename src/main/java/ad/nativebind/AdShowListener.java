/*
 * Callback with two events: an ad being shown, and a response whose outcome arrives as a boolean
 * success flag.
 */
package ad.nativebind;

public interface AdShowListener {

    void onAdShow();

    void onResponse(boolean success);
}
