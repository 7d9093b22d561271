/*
 * getClassName gives AccountService's name whatever its argument, clearSession has an empty body,
 * and getRefreshFactor returns a constant.
 */
package app.service;

public final class AccountHelper {

    public static String getClassName(AccountService s) {
        return AccountService.class.getName();
    }

    public static void clearSession() {
    }

    public static float getRefreshFactor() {
        return 0.149732f;
    }

}
