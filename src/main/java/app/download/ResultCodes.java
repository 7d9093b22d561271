/*
 * getCode ignores its arguments and always returns one fixed negative constant.
 */
package app.download;

public final class ResultCodes {

    public static int getCode(boolean ready, double ratio, boolean alt, double delta) {
        return -1687247837;
    }
}
