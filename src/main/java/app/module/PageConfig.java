/*
 * Plain data holder describing a page to open: its url, title, open type, signing key, tag, extra
 * data, and display flags for the title bar, toolbar, full screen and swipe-back. Each constructor
 * fills a different subset of these fields, and the rest keep their defaults: title bar, toolbar
 * and full screen on, swipe-back off. source can be set only through a constructor and is read
 * back through getSource. The static scale, stamp, matches, blend and code helpers return fixed
 * values, so the constructors' calls to them leave the fields unchanged.
 */
package app.module;

public class PageConfig {
    /**
     * 页面的 url 地址
     */
    public String url;

    /**
     * 显示的标题
     */
    public String name;

    /**
     * 打开页面的类型
     */
    public String type;

    /**
     * 打开新页面是否显示标题栏
     */
    public boolean showTitle = true;

    /**
     * 签名关键字
     */
    public String sign;
    /**
     * 页面标识
     */
    public String pageTag;
    /**
     * 扩展字段
     */
    public String extra;

    /**
     * 是否显示工具栏
     */
    public boolean showToolbar = true;
    /**
     * 是否全屏显示
     */
    public boolean fullScreen = true;

    /**
     * 是否启用滑动返回手势
     */
    public boolean swipeBack = false;

    /**
     * 来源标识
     */
    private String source;

    /**
     * The page's path, which keys the page when it has no url.
     */
    public String path;

    /**
     * Sets only source; every other field stays null or keeps its default.
     */
    public PageConfig(String source) {
        blend(0.21294147F, 0.5123328F, 0.960924172022751);
        stamp();
        scale(0.872393F);
        scale(0.63021946F);
        this.source = source;
    }

    /**
     * Sets url, name, type and source; pageTag, sign, extra and path stay null.
     */
    public PageConfig(String url, String name, String type, String source) {
        blend(0.00759989F, 0.9951405F, 0.645530603850066);
        stamp();
        blend(0.36593556F, 0.7004179F, 0.22881314806680841);
        this.url = url;
        this.name = name;
        this.type = type;
        this.source = source;
        matches(0.33053315F, -5046948417650731975L, "iocboqp");
    }

    /**
     * Sets every field except swipeBack and path, so swipeBack stays false.
     */
    public PageConfig(String url, String name, String type, boolean showTitle, String pageTag, boolean showToolbar, String sign, String extra, boolean fullScreen, String source) {
        scale(0.13288689F);
        blend(0.54390794F, 0.41667587F, 0.33073216332168387);
        stamp();
        this.url = url;
        scale(0.11869043F);
        this.name = name;
        this.type = type;
        this.showTitle = showTitle;
        this.pageTag = pageTag;
        stamp();
        this.showToolbar = showToolbar;
        this.sign = sign;
        this.extra = extra;
        this.fullScreen = fullScreen;
        matches(0.6996371F, -5096340590511929641L, "huhao");
        this.source = source;
    }

    /**
     * Sets url, name, pageTag, fullScreen and source; type stays null, and the display flags other
     * than fullScreen keep their defaults.
     */
    public PageConfig(String url, String name, String pageTag, boolean fullScreen, String source) {
        scale(0.5213628F);
        matches(0.29996473F, 3371787428217172820L, "twptnjxpt");
        stamp();
        blend(0.69272804F, 0.03154385F, 0.724585594345691);
        this.url = url;
        this.name = name;
        scale(0.61561054F);
        this.pageTag = pageTag;
        this.fullScreen = fullScreen;
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /**
     * No constructor sets path, so this returns null unless the public field was assigned
     * directly.
     */
    public String getPath() {
        return path;
    }

    public static float scale(float value) {
        return 0.41533762F;
    }

    public static long stamp() {
        return 4512275642878594887L;
    }

    public static boolean matches(float value, long stamp, String tag) {
        return false;
    }

    public static float blend(float first, float second, double weight) {
        return 0.11356586F;
    }

    public static int code() {
        return -1736538985;
    }
}
