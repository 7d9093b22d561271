package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One page of the main screen's bottom tabs (app.module.ModuleManager builds them from the server's navigation
 * config, ads.view.PagerView shows them): its config, its fragment, and what it does when its tab is selected.
 */
public interface IQfqModule {

    /** Module classes registered by name; ModuleManager prefers them to its own built-in modules. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Names of the pages that may be shown over the splash. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    /** False when the config does not let the module show anything; ModuleManager drops it. */
    boolean isValid();

    QfqModuleConfig getConfig();

    /** The module's page, null until it is attached. */
    Fragment getFragment();

    /** Adds the module's page to the main screen; a hidden page waits for its tab to be selected. */
    void attachFragment(Context context, boolean hidden);

    /** Its tab was selected: shows the page (attaching it first if needed). */
    void onModuleSelected(Context context, boolean isRoot, boolean needReleaseChild);
}
