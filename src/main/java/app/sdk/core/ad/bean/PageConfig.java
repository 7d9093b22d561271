/*
 * Groups the settings for a page's surrounding controls: a button set (back, close, refresh,
 * pull-to-refresh, back-intercept), a status bar (dark, light, penetrable, color) and a toolbar
 * (title, background color, status). PageConfig holds one instance of each nested class and hands
 * it out by reference, so changes made on a returned object show through the config. The nested
 * classes are inner classes, so creating one with new needs an enclosing PageConfig instance. Only
 * QfqStatusbar links its fields: setDark(true) clears the light flag, and isDark derives its
 * answer from both flags.
 */
package app.sdk.core.ad.bean;

public class PageConfig {

    /**
     * Each part stays null until its setter runs, and the getters return the stored reference with
     * no default object.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        pageLabel(0.5948842663914061, 6537309810167471978L, 2000584887, "eehbb");
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        pageLabel(0.11908487157684478, 6354799424711187092L, -730580357, "nuycjx");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        pageLabel(0.412854663472804, 6955688323200098759L, -1475434718, "ailu");
    }

    public static String pageLabel(double weight, long seed, int code, String key) {
        return "oagu";
    }

    public static boolean pageCheck(boolean flag, long seed) {
        return true;
    }

    /**
     * All five flags start false. The pull-to-refresh getter alone is named hasPullToRefresh
     * rather than following the isHas pattern of the others.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonChanged(-1196583346840344124L, 0.5313225F, "let");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buttonLabel(0.5674385287721211, -3182403773429177316L);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buttonChanged(-4936628883812289714L, 0.6325151F, "pglcucvoa");
        }

        public static String buttonLabel(double weight, long seed) {
            return "nmnctkw";
        }

        public static void buttonChanged(long seed, float weight, String key) {}
    }

    /**
     * toolbarStatus starts at 0, and title and toolbarBgColor start at null. The color is kept as
     * a string and never parsed here, so its format is up to whoever reads it.
     */
    public class QfqToolbar {

        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarScale(229479435, 0.7791343F);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarRatio(false, 0.7995976096439497, "phymk");
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static float toolbarFactor() {
            return 0.26940203F;
        }

        public static long toolbarStamp(float weight) {
            return 1389987246737894200L;
        }

        public static float toolbarScale(int code, float weight) {
            return 0.694925F;
        }

        public static double toolbarRatio(boolean flag, double weight, String key) {
            return 0.022989740991153362;
        }

        public static boolean toolbarCheck(int first, int second) {
            return true;
        }
    }

    /**
     * isDark and isLight are separate fields, but isDark() reads both. The stored dark value
     * therefore only affects the result while the light flag is true.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Traced cases: with light false the result is true whatever dark holds, and with light
         * true it returns the stored dark flag. A fresh instance (both false) reports dark, and
         * after setDark(false) with light still false it still reports true.
         */
        public boolean isDark() {
            statusbarRatio(true);
            // Without the light flag the bar counts as dark
            return isLight==false ? true : isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears the light flag, so isDark() then returns true. Passing false
         * leaves the light flag alone, and if that flag was true, isDark() then returns false.
         */
        public void setDark(boolean dark) {
            if (dark) {
                statusbarCode(-2208844670815348625L, 0.6159787590071848, 0.30953268192368544, 530948070);
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Leaves the dark flag untouched, so setDark(true) followed by setLight(true) makes both
         * isDark() and isLight() return true.
         */
        public void setLight(boolean light) {
            isLight = light;
            statusbarChanged(false, false, -6544437010229201122L);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            statusbarCode(4053392820875403609L, 0.8587716171780085, 0.6937292196451242, 624585283);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            statusbarLabel(375753749, true, "fobxkqktoq", 1377750317);
        }

        public static int statusbarCode(long seed, double first, double second, int code) {
            return 2101690609;
        }

        public static void statusbarChanged(boolean first, boolean second, long seed) {}

        public static String statusbarLabel(int code, boolean flag, String key, int extra) {
            return "yosxb";
        }

        public static double statusbarRatio(boolean flag) {
            return 0.19146674323742474;
        }
    }
}
