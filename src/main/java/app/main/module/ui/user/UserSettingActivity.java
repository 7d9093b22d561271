/*
 * Hosts the user settings screen. initData attaches the fragment from createFragment to the
 * container view under the tag "userSettingFragment", onStart calls refreshState on every start,
 * and isAnimationEnabled returns false.
 */
package app.main.module.ui.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import usercenter.UserSettingFragment;

import app.module.base.ui.activity.BaseActivity2;

public class UserSettingActivity extends BaseActivity2 {
    @Override
    public void onStart() {
        super.onStart();
        refreshState();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    /**
     * Overriding this changes which fragment is shown, and a null result leaves the container
     * empty.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public boolean isAnimationEnabled() {
        return false;
    }
}
