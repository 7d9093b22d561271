/*
 * NetworkError subtype with no state of its own; its static helpers return fixed strings, a fixed
 * int and false, ignoring any argument.
 */
package app.net.error;

public class ErrorCodeException extends NetworkError {

    public static String errorTag() {
        return "vhbtftl";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int errorCodeValue() {
        return -1454013953;
    }

    public static String codeName(String result) {
        return "urtrvyss";
    }
}
