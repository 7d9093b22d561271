/*
 * NetworkError subtype whose constructors forward nothing, a cause or a response to the matching
 * NetworkError constructor, while its static helpers ignore their arguments and return constants.
 */
package app.net.error;

import app.network.NetworkResponse;

public class BaseNetworkError extends NetworkError {

    public static boolean isFlagSet(int flags) {
        return false;
    }

    public static long defaultCodeSeed(int baseCode, int flags, boolean enabled) {
        return -5029154240359282513L;
    }

    /**
     * Implicitly runs NetworkError(), so there is no message, no cause and a null networkResponse.
     */
    public BaseNetworkError() {
        defaultCodeSeed(-698134156, -1078535883, false);
    }

    /**
     * The cause reaches Exception through NetworkError(Throwable), and networkResponse stays null.
     */
    public BaseNetworkError(Throwable cause) {
        super(cause);
        seedLong(711220850695992262L, 1494328718, 6808914950717496502L, 0.14596819745480039);
    }

    public static long seedLong(long seed, int safeDigits, long action, double exception) {
        return 4891222408783974460L;
    }

    /**
     * This is the only constructor here that can give networkResponse a non-null value.
     */
    public BaseNetworkError(NetworkResponse response) {
        super(response);
    }
}
