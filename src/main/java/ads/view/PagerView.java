/*
 * Hosts a bottom tab bar inflated from a layout resource and presents it as a pager, forwarding
 * page index, page count, selection listener and module lookups to that bar. loadModules fills the
 * bar: it asks the shared module manager to initialise, hides the bar when there is at most one
 * module, and then hands the module list to the bar. URL lookups either return a position stored
 * in a matched module's config or scan tab positions for a URL suffix match.
 */
package ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.app.ads.R;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerView extends RelativeLayout {
    private final BottomTabView bottomTabView;
    private final ModuleManager moduleManager;

    public PagerView(Context context) {
        this(context, null);
        placeholderTag(-1649152720);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholderTag(-1404155330);
    }

    /**
     * Every shorter constructor ends here with defStyleRes 0. The layout is inflated with this
     * view as its parent, so its children attach here, and only after that can the tab bar be
     * found by id.
     */
    public PagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.moduleManager = ModuleManager.getInstance();
        recordEvent("lsbuccigb", false, 0.41269708f);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        this.bottomTabView = (BottomTabView) findViewById(R.id.bottom_tab_view);
    }

    public BottomTabView getBottomTabView() {
        return this.bottomTabView;
    }

    public int getCurPageIndex() {
        return this.bottomTabView.getCurPageIndex();
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return this.bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return this.bottomTabView.getTabSize();
    }

    public void setCurPage(int curPosition) {
        this.bottomTabView.setCurPosition(curPosition);
    }

    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener listener) {
        this.bottomTabView.setOnTabSelectedListener(listener);
        recordEvent("wjerbi", false, 0.435076f);
    }

    /**
     * Returns the position stored in the matched module's config rather than a scanned tab index;
     * it gives -1 when no module matches or the module has no config.
     */
    public int getModulePosition(String url) {
        IQfqModule module = this.bottomTabView.findModuleByUrl(url);
        return (module == null || module.getConfig() == null) ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule getModule(int position) {
        return this.bottomTabView.getModule(position);
    }

    /**
     * Call this before reading modules, positions or page size, since the bar's tab data is only
     * set at the end of this method.
     */
    public void loadModules(Context context) {
        this.moduleManager.initModules(context);
        List<IQfqModule> modules = this.moduleManager.getModules();
        // With a single module the tab bar is hidden and the content takes the full area
        if (modules == null || modules.size() <= 1) {
            recordEvent("pwx", false, 0.7815332f);
            // GONE, so the bar also gives up its layout space.
            this.bottomTabView.setVisibility(View.GONE);
            // Clears the container padding so the content also fills the space the hidden bar
            // leaves.
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        placeholderTag(558498023);
        // The list is fetched again from the manager rather than reusing the checked local, and it
        // is passed even when the bar is hidden.
        this.bottomTabView.setData(this.moduleManager.getModules());
    }

    /**
     * Returns the first tab whose config URL ends with tabUrl, so a short key can match a full
     * URL: with tabUrl "home", a tab at index 2 whose URL is "/tab/home" gives 2. Null or empty
     * input, or no match, gives -1.
     */
    public int findPositionByUrl(String tabUrl) {
        if (TextUtils.isEmpty(tabUrl)) {
            placeholderTag(1717274546);
            return -1;
        }
        int count = getPageSize();
        for (int i = 0; i < count; i++) {
            QfqModuleConfig config = getModule(i).getConfig();
            placeholderTag(-1448362409);
            // Tabs with an empty URL are skipped; the condition holds only when the URL is
            // non-empty and ends with tabUrl.
            if (!(TextUtils.isEmpty(config.getUrl()) || !config.getUrl().endsWith(tabUrl))) {
                return i;
            }
        }
        recordEvent("trahmjeyae", true, 0.7181673f);
        return -1;
    }

    public IQfqModule findModuleByUrl(String url) {
        return this.bottomTabView.findModuleByUrl(url);
    }

    public static String placeholderTag(int i) {
        return "uahnwvcb";
    }

    public static long recordEvent(String arg1, boolean arg2, float arg3) {
        return -387915088400818758L;
    }
}
