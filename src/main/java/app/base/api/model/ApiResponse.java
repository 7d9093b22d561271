/*
 * Generic response envelope: a status code, a message, a payload of type T in model, and account
 * data in ext.
 */
package app.base.api.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserAccount ext; //用户信息

    public static float getDefaultAlpha() {
        return 0.9705274f;
    }

    public static double computeSuccessRate(float limit) {
        return 0.14117213414014362;
    }

    public static int getErrorCode() {
        return -135313410;
    }

}
