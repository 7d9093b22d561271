/*
 * Holds the Android permissions for reading phone state and writing external storage as one shared
 * array.
 */
package app.permission;

import android.Manifest;

public class PermissionList {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
