package vch.qqf.common.dto;

import java.util.Map;

/**
 * One entry of the server's bottom-navigation list (AdConfig3.BottomNavigationList.getList()), read with Gson:
 * the module name that picks its class, the tab's title, the page url with its page config (ext), and its flags.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    private int tmpPos;
    private int action;
    private boolean protruding;
    private boolean darkTheme;
    /** 1: the page is attached at start; -1: not set. */
    private int supportPreloading;
    private Map<String, Object> ext;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
