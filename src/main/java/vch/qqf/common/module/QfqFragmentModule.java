package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.talrolor.promotion.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab module whose page is a fragment: the page is made once (createFragment) and added to the main screen's
 * fragment_container (PagerView's qfq_pager); selecting the tab shows it and hides the other pages there.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;

    /** The module's page; null when the config gives it nothing to show. */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        if (fragment != null || !(context instanceof FragmentActivity)) {
            return;
        }
        Fragment page = createFragment();
        if (page == null) {
            return;
        }
        fragment = page;
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, page);
        if (hidden) {
            transaction.hide(page);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean isRoot, boolean needReleaseChild) {
        attachFragment(context, false);
        if (fragment == null) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment page : manager.getFragments()) {
            if (page != fragment && page.getId() == R.id.fragment_container) {
                transaction.hide(page);
            }
        }
        transaction.show(fragment).commitAllowingStateLoss();
    }
}
