// Stand-in for the vivo ad SDK (com.vivo.mobilead), under the names the app calls it by: ad services are not rebuilt,
// so it answers loads and shows from the request alone, on the main looper, with no network.
package adrequest;

/** Why vivo refused a start-up, a load or a show. */
public class AdError2 {
    public static final int CODE_NO_MEDIA_ID = 402100;
    public static final int CODE_NO_POSITION_ID = 402101;
    public static final int CODE_NO_ACTIVITY = 402102;
    public static final int CODE_NOT_READY = 402103;

    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError2{code=" + code + ", message=" + message + "}";
    }
}
