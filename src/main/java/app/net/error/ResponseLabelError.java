/*
 * BaseNetworkError subtype whose static label helpers return constants, with constructors chaining
 * through BaseNetworkError to NetworkError.
 */
package app.net.error;

public class ResponseLabelError extends BaseNetworkError {

    public static String getLabel(int baseLabel) {
        return "isred";
    }

    public ResponseLabelError() {}

    public static float labelScale(String label, float ratio) {
        return 0.7354557F;
    }

    /**
     * The cause travels through BaseNetworkError(Throwable) up to Exception.
     */
    public ResponseLabelError(Throwable cause) {
        super(cause);
        getLabel(60419135);
    }
}
