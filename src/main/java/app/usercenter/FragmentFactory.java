/*
 * Creates the user-centre fragment and merges the module's arguments into the Bundle the fragment
 * already holds.
 */
package app.usercenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes the "mine" tab's page (the user centre), with the arguments of the tab's module.
 */
public final class FragmentFactory {

    private FragmentFactory() {
    }

    public static Fragment create(Bundle args) {
        Fragment fragment = usercenter.UserCenterFragment.newInstance();
        if (args != null) {
            // Copies into the existing arguments instead of replacing them, so values set by
            // newInstance stay unless args has the same key.
            fragment.getArguments().putAll(args);
        }
        return fragment;
    }
}
