package ads.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The main screen's bottom tab bar (in PagerView's qfq_pager layout): one tab per module, titled by its config;
 * selecting a tab tells the module, which shows its page, and then the listener.
 */
public class BottomTabView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF5A1F");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final List<IQfqModule> modules = new ArrayList<>();
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per module and selects ModuleManager's default tab. */
    public void setData(List<IQfqModule> list) {
        modules.clear();
        removeAllViews();
        curPageIndex = -1;
        if (list != null) {
            modules.addAll(list);
        }
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(config == null ? "" : TextUtils.isEmpty(config.getTitle()) ? config.getName() : config.getTitle());
            final int position = i;
            tab.setOnClickListener(v -> setCurPosition(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurPosition(ModuleManager.getInstance().getCurrentIndex());
    }

    /** Selects the tab: marks it, lets its module show its page and tells the listener. */
    public void setCurPosition(int position) {
        if (position < 0 || position >= modules.size() || position == curPageIndex) {
            return;
        }
        curPageIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        modules.get(position).onModuleSelected(getContext(), true, false);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules.size();
    }

    @Nullable
    public IQfqModule getModule(int position) {
        return position < 0 || position >= modules.size() ? null : modules.get(position);
    }

    /** The first module whose page url ends with url (the same rule as PagerView.findPositionByUrl). */
    @Nullable
    public IQfqModule findModuleByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return module;
            }
        }
        return null;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }
}
