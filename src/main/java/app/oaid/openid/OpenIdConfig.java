/*
 * Holds two process-wide mutable flags, both false until code sets them.
 */
package app.oaid.openid;

public class OpenIdConfig {

    public static boolean enabled = false;

    public static boolean initialized = false;
}
