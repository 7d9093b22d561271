/*
 * Runs startup work when the Android system creates this content provider. onCreate first
 * registers lifecycle callbacks through LifecycleHook, then initializes the SDK through
 * SdkInitializer, passing the provider's context to both. The provider serves no data: query,
 * getType and insert return null, and delete and update report zero affected rows.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lifecycle.LifecycleHook;
import startup.SdkInitializer;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        LifecycleHook.registerCallbacks(getContext());

        constantInt("suhxyyx", true, "vvhvocoxe", 0.12395897367707909);
        SdkInitializer.initialize(getContext());
        // Returning true tells the system that the provider loaded.
        return true;
    }

    public static int constantInt(String label, boolean flag, String tag, double ratio) { return 1546235061;
    }

    public static boolean unusedCheck(String param1, String param2, boolean param3) { return true; }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection,  String[] selectionArgs) {
        return 0;
    }
}
