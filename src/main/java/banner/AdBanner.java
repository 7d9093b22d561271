/*
 * A singleton that places one tagged FrameLayout at the bottom of an activity's content frame and
 * asks the ad service to load a banner into it. Later show calls find the container by its tag, so
 * a screen holds at most one container, and force reloads into that same container. The container
 * is removed again when the ad fails, is dismissed or is closed.
 */
package banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdEvents;
import app.popup.PopupBuilder;
import app.service.ServiceManager;

/**
 * The banner ad along the bottom of a screen, loaded through the app's ad service. A screen gets it once; force loads
 * it again where it is already shown.
 */
public final class AdBanner {

    private static final AdBanner INSTANCE = new AdBanner();
    private static final String AD_CODE = "banner";
    private static final String CONTAINER_TAG = "AD_BANNER_CONTAINER";

    private AdBanner() {
    }

    public static AdBanner getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, boolean force) {
        // load calls getAdService without a check of its own, so this null check is what keeps
        // show from reaching it with no service.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()
                || ServiceManager.getAdService() == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        FrameLayout container = content.findViewWithTag(CONTAINER_TAG);
        // Without force, an existing container means the banner has already been requested for
        // this screen, whether or not it is shown yet.
        if (container != null && !force) {
            return;
        }
        if (container == null) {
            container = new FrameLayout(activity);
            container.setTag(CONTAINER_TAG);
            // The container overlays the bottom of the content frame and takes only the ad's
            // height, because of WRAP_CONTENT and BOTTOM gravity.
            content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        final FrameLayout bannerContainer = container;
        // Removing the container also removes its tag, so the next show builds a new container and
        // loads again.
        load(activity, bannerContainer, AD_CODE, () -> content.removeView(bannerContainer));
    }

    /** Loads the banner ad of the code into the container; gone runs when the ad fails or goes away. */
    public void load(Activity activity, ViewGroup container, String adCode, Runnable gone) {
        // The ad code is passed as the PopupBuilder's primary text.
        ServiceManager.getAdService().loadBanner(new PopupBuilder(activity, container).setPrimaryText(adCode),
                new AdEvents.AdErrorListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Error, dismiss and close all run gone; show and click change nothing.
                        gone.run();
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismiss() {
                        gone.run();
                    }

                    @Override
                    public void onAdClose() {
                        gone.run();
                    }
                });
    }
}
