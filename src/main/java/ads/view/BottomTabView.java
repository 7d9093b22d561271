/*
 * Horizontal bar of equal-width tabs, one per module. setData rebuilds the tabs and selects a
 * start tab through setCurPosition, the single path for every selection. setCurPosition swaps the
 * visible fragment by hiding the others rather than removing them. It then marks the selected tab,
 * notifies the module and notifies the listener.
 */
package ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import com.app.ads.R;

import app.module.ModuleManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The bottom bar of PagerView: one tab per module, titled from its config. Selecting a tab shows the module's page in
 * PagerView's fragment_container (the others stay, hidden) and tells the listener. setData selects the module that
 * ModuleManager names as the current one.
 */
public class BottomTabView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Modules in tab order; index i is both the child view at i and the position passed to
     * listeners.
     */
    private final List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * -1 means no tab is selected, either before setData or after setData with null.
     */
    private int curPosition = -1;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Clears everything first, so a null list leaves an empty bar with nothing selected.
     */
    public void setData(List<IQfqModule> data) {
        modules.clear();
        removeAllViews();
        curPosition = -1;
        if (data == null) {
            return;
        }
        modules.addAll(data);
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            // Writes each module's index into its config.
            config.setTmpPos(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // Falls back to the module name when the title is empty.
            tab.setText(TextUtils.isEmpty(config.getTitle()) ? config.getName() : config.getTitle());
            final int position = i;
            tab.setOnClickListener(v -> setCurPosition(position));
            // Width 0 with weight 1 gives every tab an equal share; four tabs each take a quarter.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (!modules.isEmpty()) {
            // An index past the end falls back to 0; for example, index 5 with 3 modules selects
            // tab 0. A negative index passes this check, and setCurPosition then ignores it,
            // leaving no tab selected.
            int current = ModuleManager.getInstance().getCurrentIndex();
            setCurPosition(current < modules.size() ? current : 0);
        }
    }

    public void setCurPosition(int position) {
        // Reselecting the current tab does nothing, so the module and the listener are not
        // notified again.
        if (position < 0 || position >= modules.size() || position == curPosition) {
            return;
        }
        IQfqModule module = modules.get(position);
        Fragment fragment = module.getFragment();
        // Without a fragment or a FragmentActivity the page is not swapped, but the tab state, the
        // module and the listener are still updated.
        if (fragment != null && getContext() instanceof FragmentActivity) {
            FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager()
                    .beginTransaction();
            for (IQfqModule other : modules) {
                // The selected module is skipped so its own fragment is not hidden in the same
                // transaction.
                Fragment shown = other == module ? null : other.getFragment();
                if (shown != null && shown.isAdded()) {
                    transaction.hide(shown);
                }
            }
            // A fragment is added once and only shown or hidden afterwards, so its state survives
            // tab switches.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fragment_container, fragment);
            }
            // Allows switching after the activity has saved its state without throwing; that
            // change may be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Marks only the chosen tab view as selected.
            getChildAt(i).setSelected(i == position);
        }
        curPosition = position;
        // curPosition is already updated, so the module and the listener see the new position
        // through getCurPageIndex.
        module.onModuleSelected(getContext(), true, false);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public int getCurPageIndex() {
        return curPosition;
    }

    public int getTabSize() {
        return modules.size();
    }

    public IQfqModule getModule(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < modules.size() ? modules.get(position) : null;
    }

    /** The first module whose config URL ends with url, or null. */
    public IQfqModule findModuleByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (IQfqModule module : modules) {
            String moduleUrl = module.getConfig() == null ? null : module.getConfig().getUrl();
            // Suffix match in list order; for example, url "home" matches a config URL
            // "page/home", and the first matching module wins.
            if (moduleUrl != null && moduleUrl.endsWith(url)) {
                return module;
            }
        }
        return null;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
