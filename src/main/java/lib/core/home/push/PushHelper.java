package lib.core.home.push;

import java.util.ArrayList;
import java.util.List;

import app.base.api.model.TextItem;

/**
 * The permissions the app asks for, as the main screen registers them (title and use of each) for the
 * privacy-permission page to list.
 */
public class PushHelper {

    private static final List<TextItem> permissions = new ArrayList<>();

    /** Replaces the registered list; a null list clears it. */
    public static synchronized void registerPushPermissions(List<TextItem> items) {
        permissions.clear();
        if (items != null) {
            permissions.addAll(items);
        }
    }
}
