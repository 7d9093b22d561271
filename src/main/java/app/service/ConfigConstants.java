/*
 * getTag returns the same fixed short string on every call.
 */
package app.service;

public final class ConfigConstants {

    public static String getTag() {
        return "fprj";
    }

}
