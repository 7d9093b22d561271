/*
 * Registers the settings screen under component id native_setting_v1. Each call to createFragment
 * builds a new SettingFragment through newInstance; getScale and getPriority return fixed values.
 */
package app.setting;

import androidx.fragment.app.Fragment;

import app.annotation.ComponentIds;

import vch.qqf.common.module.QfqFragmentModule;

@ComponentIds(ids = "native_setting_v1")
public class SettingModule extends QfqFragmentModule {

    public static double getScale(long contentSize, boolean enabled) {
        return 0.25854656278660804;
    }

    public static int getPriority() {
        return 715266101;
    }

    @Override
    public Fragment createFragment() {
        return SettingFragment.newInstance();
    }
}
