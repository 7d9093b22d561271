/*
 * Builds the feed fragment through FragmentFactory, passing a bundle that sets both feedAdGapTime
 * and dialogAdGapTime to 65.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.FragmentFactory;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {
    
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        return FragmentFactory.create(args);
    }
}
