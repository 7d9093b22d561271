/*
 * Authentication error subtype that only forwards an optional NetworkResponse to NetworkError and
 * adds static helpers returning fixed values.
 */
package app.net.error;

import app.network.NetworkResponse;

public class AuthError extends NetworkError {

    /**
     * The response ends up in NetworkError's public final networkResponse field.
     */
    public AuthError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    /**
     * Runs NetworkError(), so networkResponse stays null.
     */
    public AuthError() {}

    /**
     * Returns true whatever arguments are passed.
     */
    public static boolean isAuthRequired(String userInput, int recentHealthcare, int healthcareHappened, boolean standardHealthcare) {
        return true;
    }

    public static double authRatio(int recentHealthcare) {
        return 0.1464899161106349;
    }

    public static double authScore(String userInput, int healthcareHappened, long standardHealthcare) {
        return 0.7292771914106047;
    }
}
