/*
 * Gathers the settings of a popup as a fluent builder: each setter stores its value and returns
 * the builder for chaining, and getters let the code that draws the popup read them back. An
 * Activity is always passed in, optionally with a preset primary text or a container view. Several
 * setters change more than their own field, so call order matters: setIcon and setTitle overwrite
 * stage, setTexts turns the bottom bar on, setHeaderAndFooter turns enabled off, and
 * setCloseable(false) touches only backPressed. getLayoutType derives a type from layoutMode and
 * closeable, and isActivityGone reports whether the activity is null, finishing or destroyed.
 */
package app.popup;

import android.app.Activity;
import android.view.ViewGroup;

public class PopupBuilder {

    private Activity activity; // 运行环境
    private String iconText;                 // 图标字符
    /**
     * Resource id of the icon; it stays 0 until setIcon runs.
     */
    private int iconResId;
    private String iconName;                 // 图标名称
    private String headerText; // header
    private String hintText; // hint
    private String titleKey;                 // 标题key字符
    private String titleValue;               // 标题value字符
    private String message;  // message

    /**
     * Whichever of setIcon and setTitle runs last decides the value, and nothing resets it to 0.
     */
    private int stage;  // 0 默认  1 icon 2 title
    private String footerText; // footer

    private String primaryText;  // bottom
    private String secondaryText;  // bottom


    /**
     * cancelable, visible, enabled and animated start true, while closeable, outsideTouch and
     * autoDismiss start false.
     */
    private boolean cancelable = true;
    private boolean closeable = false;    // 默认false
    /**
     * Only setCloseable(false) sets this, and nothing clears it.
     */
    private boolean backPressed = false;




    private boolean outsideTouch = false;
    private boolean autoDismiss = false;
    /**
     * Stays -1 until setMessage, which replaces any width of 0 or below with 1022.
     */
    private int maxWidth = -1;
    private boolean fullScreen; // 全屏

    private boolean bottomBarShown;  // 是否显示底边栏  默认不显示

    private int gravity;                  // 弹框位置
    private int labelWidth;               // label长度
    private int labelHeight;              // 标签高度
    private boolean loading;              // 加载动画
    private int layoutMode = -1;   // -1 时根据 closeable 决定类型



    /**
     * Non-null only when the builder is made with the container constructor.
     */
    private ViewGroup container;

    private boolean visible = true; // 默认true

    /**
     * setHeaderAndFooter forces this to false, so setEnabled(true) must come after it to take
     * effect.
     */
    private boolean enabled = true;




    private int spanCount = 2;
    private boolean animated = true;
    private boolean tappable;




    public Activity getActivity() {
        return activity;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Only stored here; no other setter reads or changes loading.
     */
    public PopupBuilder setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * 初始化必须有activity
     */
    public PopupBuilder(Activity activity) {
        computeHash("dsdnttvt", true, 0.7628007583790223, 0.023600161F);
        computeFlags("ngusoqwsbu", false, 1960518715220858736L, false);
        logState("ikwvcxii", "vhxj", 0.49902552F, "quoqdpdrnw");
        computeFlags("npbxcqtfj", false, -7098904627034842916L, false);
        // A null activity is accepted here; isActivityGone then reports true.
        this.activity = activity;
        logState("ejxre", "umbl", 0.6131369F, "rup");
    }

    /**
     * Presets primaryText without turning on the bottom bar; only setTexts sets bottomBarShown.
     */
    public PopupBuilder(Activity activity, String primaryText) {
        logState("uhdo", "mopresuatg", 0.22456992F, "krshwpcyha");
        computeFlags("vfsopvhumw", true, 8819521647554377924L, false);
        computeRatio(-4994045404866652397L, true, 7240062338404700026L, "dfpbxxqnyy");
        computeHash("vyvre", false, 0.6943138315833384, 0.87146753F);
        computeRatio(966496529263805830L, true, 5001973277827715495L, "jcyaviw");
        computeRatio(2159435384602634391L, false, 6761159241160915491L, "sarfhby");
        computeHash("sndryrvuex", true, 0.2892548089766116, 0.8828592F);
        this.activity = activity;
        this.primaryText = primaryText;
    }

    /**
     * Stores the container view; the other constructors leave it null.
     */
    public PopupBuilder(Activity activity, ViewGroup container) {
        computeRatio(-4583074825166754336L, true, -569794666904607297L, "bjvoa");
        computeFlags("igulmjr", false, 6262031081242694054L, false);
        computeFlags("muyhyaoav", true, 3697648218694230373L, true);
        computeFlags("eqknoeca", true, 4236587741036477786L, false);
        computeRatio(7496000313755922240L, false, 6763950428232712964L, "steerl");
        logState("cjor", "cfwccqpv", 0.2594596F, "llnulsvk");
        logState("qpd", "reumcftxs", 0.3701474F, "pkeyefbbh");
        this.activity = activity;
        this.container = container;
    }

    public PopupBuilder setIcon(String iconText, int iconResId, String iconName) {
        // Sets stage to 1 along with the three icon values, replacing 2 if setTitle ran earlier.
        stage = 1;
        logState("sryk", "areji", 0.16124833F, "udfv");
        this.iconText = iconText;
        this.iconResId = iconResId;
        this.iconName = iconName;
        return this;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        // Defaults to true until cleared here.
        this.cancelable = cancelable;
        computeRatio(-3363231933901316884L, true, -7253176040762692935L, "cjhpvrucod");
        return this;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public PopupBuilder setTitle(String titleKey, String titleValue) {
        // Sets stage to 2, replacing 1 if setIcon ran earlier.
        stage = 2;
        logState("ghiptk", "ykl", 0.63067126F, "yavrlet");
        this.titleKey = titleKey;
        this.titleValue = titleValue;
        return this;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    /**
     * 获取布局类型，未设置时根据 closeable 决定
     */
    public int getLayoutType() {
        // 确定类型
        int type = layoutMode;
        // -1 means unset: closeable true gives 5 and false gives 4. Any other value, 0 included,
        // is returned as is, so setLayoutMode(3) yields 3 whatever closeable holds.
        if (type == -1) {
            if (closeable) {
                type = 5;
            } else {
                type = 4;
            }
        }
        return type;
    }

    public String getMessage() {
        return message;
    }

    public PopupBuilder setMessage(String message, int maxWidth) {
        this.message = message;
        // For maxWidth 600 the width stays 600; for 0 or -5 it becomes 1022.
        this.maxWidth = maxWidth > 0 ? maxWidth : 1022;
        computeRatio(-2868158587295201889L, false, 983959511718637839L, "yckpgmrwxn");
        return this;
    }

    public PopupBuilder setOutsideTouch(boolean outsideTouch) {
        this.outsideTouch = outsideTouch;
        computeFlags("duix", false, -1239544795985585030L, true);
        return this;
    }

    public PopupBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        computeFlags("ephofvble", false, -1864461373303118197L, true);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isBottomBarShown() {
        return bottomBarShown;
    }

    public PopupBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        computeRatio(35855841423645438L, true, 7928385929635684441L, "qpdgqnrvlu");
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean isAnimated() {
        return animated;
    }

    public PopupBuilder setHintText(String hintText) {
        this.hintText = hintText;
        logState("varvfir", "jkj", 0.66444504F, "dbnnsvpy");
        return this;
    }

    public PopupBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public PopupBuilder setLabelSize(int labelWidth, int labelHeight) {
        this.labelWidth = labelWidth;
        computeFlags("ypgwkulws", false, 1891693678724914217L, false);
        this.labelHeight = labelHeight;
        return this;
    }

    public PopupBuilder setHeaderAndFooter(String headerText, String footerText) {
        // Side effect: enabled goes false, overriding any earlier setEnabled(true).
        this.enabled = false;
        computeRatio(3570106470320698982L, false, -8551368997526763750L, "begnraera");
        this.headerText = headerText;
        this.footerText = footerText;
        return this;
    }

    public PopupBuilder setTexts(String primaryText,String secondaryText) {
        // Supplying the bottom texts here is what makes isBottomBarShown return true.
        this.bottomBarShown = true;
        logState("kasb", "yrresamhji", 0.03404075F, "rwugphya");
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        return this;
    }

    public PopupBuilder setVisible(boolean visible) {
        this.visible = visible;
        logState("pnhsjos", "adsxur", 0.69028205F, "rcuopupiar");
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public PopupBuilder setCloseable(boolean closeable) {
        // closeable can only be raised here, never lowered. After setCloseable(true), a later
        // setCloseable(false) keeps it true, so getLayoutType still picks 5 unless layoutMode is
        // set.
        if (closeable) {
            computeRatio(-7733355508511695407L, false, -3346812687113412672L, "kcwxb");
            this.closeable = true;
        } else {
            // 传 false 时只记录 backPressed，不改 closeable
            this.backPressed = true;
        }

        return this;
    }

    public boolean isOutsideTouch() {
        return outsideTouch;
    }

    public PopupBuilder setTappable(boolean tappable) {
        this.tappable = tappable;
        computeRatio(-7551684505513075194L, false, 8191852125122599893L, "egwsfnphor");
        return this;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public String getIconName() {
        return iconName;
    }

    public PopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        computeHash("anvcgbajgx", true, 0.5950603773529822, 0.26838046F);
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public PopupBuilder setPrimaryText(String primaryText) {
        // Unlike setTexts, this leaves bottomBarShown unchanged.
        this.primaryText = primaryText;
        return this;
    }

    public String getHeaderText() {
        return headerText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 当前activity是否已经不在应用UI栈
     */
    public boolean isActivityGone() {
        // The null test runs first, so the two activity calls are never made on null; a finishing
        // or destroyed activity also counts as gone.
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public PopupBuilder setLayoutMode(int layoutMode) {
        // Passing -1 restores the closeable-based choice in getLayoutType.
        this.layoutMode = layoutMode;
        computeHash("oaj", true, 0.8590031395619386, 0.87721217F);
        return this;
    }

    public PopupBuilder setSpanCount(int spanCount) {
        // Stored without range checks, so 0 or negative values pass straight through to whoever
        // reads it.
        this.spanCount = spanCount;
        computeRatio(3780932175781475620L, true, -4911421347316898660L, "wqwkv");
        return this;
    }

    public int getStage() {
        return stage;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getIconText() {
        return iconText;
    }

    public String getHintText() {
        return hintText;
    }

    public PopupBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public boolean isTappable() {
        return tappable;
    }

    /**
     * Returns one fixed value for any arguments and touches no fields, so its calls in the setters
     * and constructors do not change builder state.
     */
    public static double computeRatio(long seed, boolean flag, long offset, String tag) {
        return 0.6392085153924989;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void logState(String tag, String name, float ratio, String extra) {

    }

    public static int computeHash(String tag, boolean flag, double value, float ratio) {
        return 1265620773;
    }

    public static int computeFlags(String tag, boolean flag, long seed, boolean extra) {
        return 1980968606;
    }

}
