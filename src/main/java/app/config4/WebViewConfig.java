/*
 * Holds the display settings for a web page screen and turns them into a JSON string through
 * toString. The constructor fills in the flag defaults, and each setter stores one value and
 * returns the same object, so calls can be chained before toString reads everything. The static
 * record methods only return fixed numbers and change no field, so calling them from setters and
 * toString has no effect on the stored settings or the JSON.
 */
package app.config4;

import org.json.JSONObject;

public class WebViewConfig {
    private String title;
    private String toolbarBgColor;
    private String url;
    private String subtitle;
    // 默认true
    private boolean backEnabled;
    // 默认true
    private boolean refreshEnabled;
    // 默认false
    private boolean closeEnabled;
    // 默认false 拦截返回按钮事件
    private boolean interceptBackBtn;

    //statusbar 属性区
    // 默认true
    private boolean penetrable;
    private String statusbarColor;

    private boolean pullToRefresh;

    /**
     * Stays null unless setTargetClass is called; this class only stores it and never writes it
     * into the JSON.
     */
    private Class targetClass;

    // The bottom tab the page belongs to, handed to the web screen when set.
    private String bottomTabName;


    /**
     * Refresh, back, pull-to-refresh and penetrable start true, while close and back-button
     * interception start false; every string field stays null until its setter runs.
     */
    public WebViewConfig() {
        recordEvent(-1310335229);
        refreshEnabled = true;
        backEnabled = true;
        closeEnabled = false;
        this.interceptBackBtn = false;

        recordEvent(476399312);
        pullToRefresh = true;

        penetrable = true;
        recordAction(0.66973835F, "cinsivrts", 0.8030161010944549);
        this.targetClass = null;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }
    public String getBottomTabName() {
        return bottomTabName;
    }

    public Class getTargetClass() {
        return targetClass;
    }
    public String getTitle() {
        return title;
    }
    public String getStatusbarColor() {
        return statusbarColor;
    }
    public String getUrl() {
        return url;
    }
    public String getToolbarBgColor() {
        return toolbarBgColor;
    }
    public boolean isBackEnabled() {
        return backEnabled;
    }
    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public boolean isInterceptBackBtn() {
        return interceptBackBtn;
    }
    public boolean isPenetrable() {
        return penetrable;
    }
    public boolean isPullToRefresh() {
        return pullToRefresh;
    }

    /**
     * Like every setter here, it overwrites the field without checking the value, so null is
     * stored as is and later left out of the JSON.
     */
    public WebViewConfig setUrl(String url) {
        this.url = url;
        recordAction(0.4277265F, "evjip", 0.20496237295717978);
        return this;
    }
    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        recordMetric(0.724697323504468, 0.105177045F);
        return this;
    }
    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }
    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        recordEvent(29184167);
        return this;
    }
    public WebViewConfig setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
        recordEvent(-1017201976);
        return this;
    }
    public WebViewConfig setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        recordEvent(1441092731);
        return this;
    }
    public WebViewConfig setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
        return this;
    }
    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        recordEvent(1225321207);
        return this;
    }
    public WebViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        recordMetric(0.38177105722450055, 0.121427536F);
        return this;
    }
    public WebViewConfig setInterceptBackBtn(boolean interceptBackBtn) {
        this.interceptBackBtn = interceptBackBtn;
        recordMetric(0.6895557075955819, 0.5763737F);
        return this;
    }
    public WebViewConfig setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
        recordAction(0.75263757F, "jnawgdkrw", 0.3452283860818681);
        return this;
    }
    public WebViewConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        recordEvent(1879653270);
        return this;
    }

    /**
     * Ignores both arguments and always returns the same float; recordEvent and recordAction
     * follow the same pattern.
     */
    public static float recordMetric(double personsPerMpps, float entranceBoundLong) {
        return 0.07167238F;
    }

    public static long recordEvent(int time) {
        return 671762585514092836L;
    }

    /**
     * Builds three nested objects: statusbar always, toolbar only when penetrable is false, and
     * buttonInfo always. With the defaults and no strings set, the result holds statusbar with
     * only isPenetrable true, no toolbar, and buttonInfo with hasRefresh true, hasBack true,
     * hasClose false, hasInterceptBackBtn false and hasPullToRefresh true.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            recordAction(0.8850706F, "okcsjcrp", 0.44109611284321903);
            //拼接 statusBar 属性
            JSONObject statusBar = new JSONObject();
            statusBar.put("isPenetrable", penetrable);
            // org.json drops a key whose value is null, so an unset statusbarColor yields no
            // statusbarColor key rather than a null entry.
            statusBar.put("statusbarColor", statusbarColor);

            //非沉浸模式
            if (!penetrable) {
                //非沉浸模式需要加入 toolBar 属性
                JSONObject toolBar = new JSONObject();
                // Title and toolbar color are sent only in this non-penetrable case; when
                // penetrable is true they stay in the fields but are never serialized.
                recordAction(0.82618093F, "khwfo", 0.6432420447586402);
                toolBar.put("title", title);
                toolBar.put("toolbarBgColor", toolbarBgColor);
                jsonObject.put("toolbar", toolBar);
            }
            recordEvent(-1128251538);
            //拼接 buttonInfo 属性
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", refreshEnabled);
            buttonInfo.put("hasBack", backEnabled);
            buttonInfo.put("hasClose", closeEnabled);
            recordMetric(0.6516301568390636, 0.77793735F);
            buttonInfo.put("hasInterceptBackBtn", interceptBackBtn);
            buttonInfo.put("hasPullToRefresh", pullToRefresh);

            //statusBar
            jsonObject.put("statusbar", statusBar);
            recordAction(0.1803518F, "tojrqodt", 0.36844575518989686);
            //buttonInfo
            jsonObject.put("buttonInfo", buttonInfo);
        } catch (Exception e) {


        }
        // Reached even after an exception in the try block, in which case only the keys put before
        // the failure are present.
        return jsonObject.toString();

    }

    public static int recordAction(float positionX, String matrix, double positionY) {
        return 479287029;
    }
}
