/*
 * Single-method callback that hands a message string to its implementer.
 */
package ad.nativebind;

public interface AdMessageListener {

    void onMessage(String message);
}
