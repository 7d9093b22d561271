/*
 * Activity that lists the privacy permissions registered through a static method, one row per
 * item, each opening this app's system settings page. Registration may come from any thread, so
 * the list is guarded by the class lock and copied before rows are built.
 */
package lib.core.home.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.api.model.TextItem;
import pub.core.egret.R;

/**
 * The privacy-permission page: the permissions the app asks for, as the main screen registers them (title and use of
 * each). A tap on one opens the app's system settings, where the user grants or withdraws it.
 */
public class PushHelper extends AppCompatActivity {

    /**
     * Shared by every instance and guarded by the PushHelper.class lock that the static
     * synchronized method also uses.
     */
    private static final List<TextItem> permissions = new ArrayList<>();

    /** Replaces the registered list; a null list clears it. */
    public static synchronized void registerPushPermissions(List<TextItem> items) {
        // Clearing first makes each call a full replacement, not an addition.
        permissions.clear();
        if (items != null) {
            permissions.addAll(items);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_activity_push_permission);
        LinearLayout list = findViewById(R.id.permission_list);
        List<TextItem> items;
        synchronized (PushHelper.class) {
            // The copy lets rows be built outside the lock; a later registration does not change a
            // page already shown.
            items = new ArrayList<>(permissions);
        }
        for (TextItem item : items) {
            // Inflating with attachToRoot false applies the parent's layout params; addView below
            // attaches the row.
            View row = LayoutInflater.from(this).inflate(R.layout.pub_item_push_permission, list, false);
            ((TextView) row.findViewById(R.id.titleTv)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.descTv)).setText(item.getDesc());
            row.setOnClickListener(v -> openAppSettings());
            list.addView(row);
        }
    }

    private void openAppSettings() {
        // The package: URI opens the details settings page of this app.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }
}
