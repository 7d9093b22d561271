/*
 * Plain data object for one tab of the bottom navigation. Its fields are filled directly from JSON
 * and read through getters. Only supportPreloading and tmpPos can change afterward. A field absent
 * from the JSON keeps its Java default: null for strings and ext, false, 0, and -1 for
 * supportPreloading, since the initializer runs in the implicit constructor.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One entry of the bottom navigation (server config, read with Gson): the module name that picks the module class,
 * the tab's title, the page URL with its extra page config, and how the tab behaves.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    /**
     * Null when the entry carries no ext object.
     */
    private Map<String, Object> ext;
    private boolean darkTheme;
    /** 1: selecting the tab opens the URL as a page of its own. */
    private int action;
    /** 1: the module's page is made when the tabs are set up; 0: when first selected; -1: the module decides. */
    private int supportPreloading = -1;
    private boolean protruding;
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getAction() {
        return action;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Only 1 counts as preloading. Both 0 and -1 return false here, so code that needs the
     * module-decides case must read getSupportPreloading.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    /** The tab's position in the bottom bar, set when the tabs are shown. */
    public int getTmpPos() {
        // Stays 0 until setTmpPos is called.
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
