/*
 * Routes BaseApplication's hooks to renamed ones. initServices and getMainActivityClass are final
 * and forward to initServices2 and getMainActivityClass2, which subclasses override. onCreate runs
 * the base start first, then onSetupNavigation and then onSetupViews.
 */
package platform.framework.application.base;

import android.app.Activity;

import app.base.BaseApplication;

/**
 * The app's Application base over BaseApplication: its start steps under the names the app overrides. initServices2 is
 * BaseApplication's initServices, getMainActivityClass2 its main (web) screen class; onSetupNavigation and onSetupViews
 * run once the start is done.
 */
public abstract class SdkApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // These run only after the base onCreate has returned, navigation before views.
        onSetupNavigation();
        onSetupViews();
    }

    @Override
    public final void initServices() {
        // Final, so subclasses change start-up only through initServices2; a subclass keeps the
        // base work by calling super.initServices2().
        initServices2();
    }

    public void initServices2() {
        super.initServices();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Class<? extends Activity> getMainActivityClass() {
        return getMainActivityClass2();
    }

    public Class getMainActivityClass2() {
        // No main screen class by default; subclasses return theirs.
        return null;
    }

    public void onSetupNavigation() {
    }

    public void onSetupViews() {
    }
}
