/*
 * An activity with no layout that decides in onCreate: it requests the PermissionList permissions
 * not yet granted or, when none are missing, opens the app's system details page. It finishes
 * right after starting the settings page, or once the permission result comes back, whatever the
 * user chose.
 */
package base.framework.module.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionList;

/**
 * The app's permission page (the page's "QfqPermissionActivity" / "cancelPermission" tab): asks for the app's
 * permissions that are not granted yet; when all are, opens the app's system settings, where they can be taken back.
 */
public class kcrmwnc9 extends Activity {

    private static final int REQUEST_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        for (String permission : PermissionList.PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
            finish();
        } else {
            // Only the missing permissions are requested, so an app with some permissions already
            // granted asks only for the rest.
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finishes whatever the requestCode or the grant results; the outcome is not checked here.
        finish();
    }
}
