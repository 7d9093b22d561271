/*
 * Requests every permission in PermissionList at once through utilcode's PermissionUtils and
 * passes the result to a single callback.
 */
package permission;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

import app.permission.PermissionList;

/**
 * Asks the user for the app's runtime permissions (app.permission.PermissionList) through utilcode's permission
 * request, and reports the outcome.
 */
public final class PermissionHelper {

    /** The outcome: all granted, how many were granted, how many were refused. */
    public interface PermissionCallback {
        /**
         * failCount is a decimal string: the sum of the denied and denied-forever counts. For
         * example, 1 denied plus 2 denied forever gives "3".
         */
        void onResult(boolean isSuccess, int grantedCount, String failCount);
    }

    /**
     * A stateless singleton; each call builds its own request.
     */
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /** The request runs over the activity on top, as utilcode opens its own transparent screen for it. */
    public void requestPermission(Activity activity, PermissionCallback callback) {
        // isAllGranted comes straight from utilcode, and grantedCount is the size of its granted
        // list.
        PermissionUtils.permission(PermissionList.PERMISSIONS)
                .callback((isAllGranted, granted, deniedForever, denied) ->
                        callback.onResult(isAllGranted, granted.size(), String.valueOf(denied.size() + deniedForever.size())))
                .request();
    }
}
