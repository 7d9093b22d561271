/*
 * Contract for a tab module. The host finds the class in moduleMap by name, calls init with its
 * config and checks isValid. It then asks for the page ahead of time through attachFragment or on
 * selection through getFragment. Interface fields are implicitly public, static and final, so
 * moduleMap and splashWhiteList are single process-wide mutable collections. HashMap and HashSet
 * are not synchronized.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-navigation module: made from its config entry, it supplies the tab's page.
 */
public interface IQfqModule {

    /** Module classes by module name, as the generated loaders register them. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Screens over which no return-from-background splash is shown (class names). */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    /**
     * False means the module cannot supply its tab.
     */
    boolean isValid();

    QfqModuleConfig getConfig();

    /** Makes the page ahead of its first selection (hidden: it is not the tab shown first). */
    void attachFragment(Context context, boolean hidden);

    Fragment getFragment();

    /**
     * isRoot and needReleaseChild describe how the host reached this tab when it was selected.
     */
    void onModuleSelected(Context context, boolean isRoot, boolean needReleaseChild);
}
