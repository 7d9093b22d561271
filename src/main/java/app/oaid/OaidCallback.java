/*
 * Receives an OAID request's outcome: the id string, or the failure's exception.
 */
package app.oaid;

public interface OaidCallback {

    void onSuccess(String oaid);

    void onError(Exception ex);
}
