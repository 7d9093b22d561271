/*
 * Holds one settings row of the user center: title, icon resource, route string and optional badge
 * text; the three-argument constructor leaves the badge null.
 */
package app.usercenter;

/**
 *  个人中心设置项bean
 */

public class SettingItem {
    public String title;
    public int iconRes;
    public String route;
    public String badge;

    public SettingItem(String title, String route, int iconRes) {
        this.title = title;
        this.route = route;
        this.iconRes = iconRes;
    }

    public SettingItem(String title, String route, int iconRes, String badge) {
        this.title = title;
        this.route = route;
        this.iconRes = iconRes;
        this.badge = badge;
    }
}
