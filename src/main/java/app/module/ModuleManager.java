/*
 * Builds the bottom-navigation tab modules from the remote ad configuration and keeps per-tab page
 * settings in preferences. initModules takes a navigation config, either one given through
 * setSelectedNavigation or one chosen by selectBottomNavigation from getNavConfig. It turns each
 * entry into a QfqModuleConfig, creates and keeps the valid modules, records which one is the
 * default tab and attaches fragments for modules that support preloading. loadTabsAsync works
 * separately: on a pool thread it merges incoming tab configs with their saved JSON and fills
 * tabMap, which findTab reads. All of this state lives in the single shared instance.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.analytics.ApiClient;
import app.analytics.SdkFacade;

import app.ui.system.ThreadUtils2;

import app.sdk.core.ad.bean.AdConfig3;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import app.support.PrefsStore;
import app.util4.JsonUtils;

public class ModuleManager {
    private static final String logTag = "\u0e04";
    private static final ModuleManager instance = new ModuleManager();
    /**
     * Prefix for both the preference keys and the tabMap keys, so a tab's saved entry and its
     * in-memory entry share one key.
     */
    private static final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    @Nullable
    private ModuleFinder moduleFinder;
    private AdConfig3 navConfig;
    /**
     * Replaced with a new list on every initModules call.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    private AdConfig3.BottomNavigationList selectedNavigation;
    /**
     * Position in modules of the default tab, set by initModules when the default entry's config
     * is matched.
     */
    private int currentIndex = 0;
    /**
     * Set to true once any kept module's config is protruding; nothing here sets it back to false.
     */
    private boolean protruding = false;
    private HashMap<String, PageConfig> tabMap = new HashMap<>();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    /**
     * Fetched lazily and cached; a null result is fetched again on the next call.
     */
    public AdConfig3 getNavConfig() {
        if (navConfig == null) {
            navConfig = ApiClient.getInstance().fetchAdConfig();
        }
        return navConfig;
    }

    public void loadTabsAsync(Context context, List<PageConfig> tabs) {
        ThreadUtils2.executeOnPool(() -> {
            syncTabs(tabs, context);
        });
    }

    /**
     * The key comes from the url, else the path. When saved JSON parses and the incoming path is
     * empty or equals the saved path, the saved pageTag is carried onto the incoming config. When
     * the paths differ, the incoming config overwrites the saved one. tabMap always ends up
     * holding the incoming object.
     */
    private void syncTabs(List tabs, Context context) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }

        Iterator tabIterator = tabs.iterator();
        while (tabIterator.hasNext()) {
            PageConfig tabConfig = (PageConfig) tabIterator.next();
            String key = "";
            if (!TextUtils.isEmpty(tabConfig.url)) {
                key = tabKeyPrefix + tabConfig.url;
            } else if (!TextUtils.isEmpty(tabConfig.path)) {
                key = tabKeyPrefix + tabConfig.path;
            }
            String savedJson = PrefsStore.getString(context, key, "");

            if (!TextUtils.isEmpty(savedJson)) {
                PageConfig savedTab = JsonUtils.fromJson(savedJson, PageConfig.class);
                if (savedTab != null) {
                    if (TextUtils.isEmpty(tabConfig.getPath()) || tabConfig.getPath().equals(savedTab.getPath())) {
                        tabConfig.pageTag = savedTab.pageTag;
                    } else {
                        PrefsStore.putString2(context, key, JsonUtils.toJson(tabConfig));
                    }
                }
            }

            tabMap.put(key, tabConfig);

            // Only first-seen tabs are saved here; tabs that already had saved JSON were either
            // kept or rewritten above.
            if (TextUtils.isEmpty(savedJson)) {
                PrefsStore.putString2(context, key, JsonUtils.toJson(tabConfig));
            }
        }
    }

    /**
     * Returns null until syncTabs has stored entries; url takes precedence over path.
     */
    @Nullable
    public PageConfig findTab(String url, String path) {
        if (tabMap.isEmpty()) {
            return null;
        }
        PageConfig page = null;
        String subUrl;
        int pos;
        if (!TextUtils.isEmpty(url)) {
            pos = url.indexOf("/", 8);
            subUrl = url.substring(pos + 1);
            page = tabMap.get(tabKeyPrefix + subUrl);
        } else if (!TextUtils.isEmpty(path)) {
            page = tabMap.get(tabKeyPrefix + path);
        }
        return page;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Chooses the navigation in this order: the base list when the default-navigation flag is set;
     * otherwise the first channel navigation whose channel list contains the current channel;
     * otherwise the verify list.
     */
    public AdConfig3.BottomNavigationList selectBottomNavigation(AdConfig3 adConfig) {
        if (adConfig == null) {
            return null;
        }
        JsonUtils.toJson(adConfig);
        if (ApiClient.getInstance().isDefaultNavigation()) {
            return adConfig.getBottomNavigationList();
        }

        String token = SdkFacade.getChannel();
        List<AdConfig3.BottomNavigationList> bottomNavigationLists = adConfig.getChannelNavigationList();
        if (bottomNavigationLists != null) {
            for (AdConfig3.BottomNavigationList nav : bottomNavigationLists) {
                List<String> channel = nav.getChannel();
                //channel列表包含当前token时使用该导航配置
                if (channel != null && channel.contains(token)) {
                    return nav;
                }
            }
        }
        return adConfig.getVerifyBottomNavigationList();
    }

    public void initModules(Context context) {
        // Registers the loader's module classes into the shared IQfqModule.moduleMap before
        // createModule consults it.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        // A navigation already chosen, or set via setSelectedNavigation, is reused instead of
        // being fetched again.
        if (selectedNavigation == null) {
            AdConfig3 adConfig = getNavConfig();
            selectedNavigation = selectBottomNavigation(adConfig);
        }
        if (selectedNavigation != null) {
            final List<Map<String, Object>> navigationList = selectedNavigation.getList();
            if (navigationList != null && !navigationList.isEmpty()) {
                final int defaultIndex = resolveDefaultIndex(selectedNavigation);
                int identityId = 0;
                for (int i = 0; i < navigationList.size(); i++) {
                    Map<String, Object> moduleConfig = navigationList.get(i);
                    // The JSON round trip converts the untyped map into a typed QfqModuleConfig.
                    QfqModuleConfig config2 = JsonUtils.fromJson(JsonUtils.toJson(moduleConfig), QfqModuleConfig.class);
                    // The object identity is recorded rather than the position, because skipped
                    // entries shift positions. Example: with 3 entries, default 2 and entry 1
                    // invalid, modules holds 2 items and currentIndex becomes 1. A null config
                    // gives identity 0, which the check below never matches.
                    if (defaultIndex == i) {
                        identityId = System.identityHashCode(config2);
                    }
                    if (config2 != null) {
                        IQfqModule module = createModule(config2);
                        if (module != null) {
                            module.init(context, config2);
                            final boolean valid = module.isValid();
                            if (valid) {
                                if (config2.isProtruding()) {
                                    protruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig qfqModuleConfig = module.getConfig();
                    final int hashCode = System.identityHashCode(qfqModuleConfig);
                    if (identityId != 0 && hashCode == identityId) {
                        currentIndex = i;
                    }
                }
                // The second argument is true for every preloading module except the current tab.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig qfqModuleConfig = module.getConfig();
                    final boolean supportPreloading = qfqModuleConfig.isSupportPreloading();
                    if (supportPreloading) {
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }
        } else {
            Log.e(logTag, "无法匹配合适的模块");
        }
    }


    /**
     * defaultIndexV2 wins, but the legacy defaultIndex is used when it is positive and V2 is not.
     * Anything negative or past the list end falls back to 0. Example: legacy 3, V2 0 and 2
     * entries gives 3, which is out of range, so the result is 0.
     */
    private int resolveDefaultIndex(AdConfig3.BottomNavigationList navConfig) {

        List<Map<String, Object>> navigationList = navConfig.getList();
        int defaultIndex = navConfig.getDefaultIndex();
        int defaultIndexV2 = navConfig.getDefaultIndexV2();

        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }

        // 有效性校验
        if (defaultIndexV2 < 0 || (navigationList != null && defaultIndexV2 >= navigationList.size())) {
            defaultIndexV2 = 0;
        }

        return defaultIndexV2;
    }

    /**
     * A class registered in moduleMap replaces whatever the finder returned. If instantiating that
     * class throws, the finder's result is kept. The built-in name switch is used only when both
     * give nothing.
     */
    @Nullable
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String key = config.getName();
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        IQfqModule module = null;

        if (moduleFinder != null) {
            module = moduleFinder.findModule(key);
        }
        final HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> moduleClass = moduleMap.get(key);
            try {
                if (moduleClass != null) {
                    module = moduleClass.newInstance();
                    return module;

                }
            } catch (Exception ignored) {
            }
        }
        if (module == null) {
            switch (key) {
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    break;
                case "QFQ_MINE":
                    module = new FeedFragmentModule();
                    break;
                default:
                    break;
            }
        }
        return module;
    }

    public List<IQfqModule> getModules() {
        return this.modules;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public void setSelectedNavigation(AdConfig3.BottomNavigationList selectedNavigation) {
        this.selectedNavigation = selectedNavigation;
    }

    public void setModuleFinder(@Nullable ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
    }

    /**
     * Optional hook consulted first by createModule for a module by config name.
     */
    public interface ModuleFinder {
        @Nullable
        IQfqModule findModule(String key);
    }
}
