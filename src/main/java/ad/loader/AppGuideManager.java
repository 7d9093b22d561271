/*
 * Runs the app-install guide on the main thread. scheduleGuide clears earlier runs, resets the
 * count and posts the first run after autoTime seconds. Each run reads the ad config again and
 * opens the page of the first listed app that is not installed. It then reposts itself every
 * interval seconds until ejectCount pages have been opened. The chain stops early if the config
 * turns the guide off or no listed app is missing.
 */
package ad.loader;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

import app.ads.bootstrap.AdSdkManager;
import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdConfig3;
import app.support.DeviceUtils;

/**
 * The app-install guide of the server's ad config (template.download): when it is on, autoTime seconds after the config
 * arrives and then every interval seconds, at most ejectCount times, it opens the page of the first listed app that is
 * not installed. Scheduled by AdSdkManager each time the config is loaded; a new schedule replaces the old one.
 */
public class AppGuideManager {

    private static final AppGuideManager INSTANCE = new AppGuideManager();

    /**
     * Main-looper handler, so startActivity and the count run on the main thread; because only
     * this class posts to it, clearing all of its messages cancels only guide runs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Number of pages opened in the current schedule; scheduleGuide resets it.
     */
    private int shown;

    public static AppGuideManager getInstance() {
        return INSTANCE;
    }

    public void scheduleGuide(Application application) {
        // Drop any pending run of an earlier schedule before the count is reset, so two chains
        // never run together.
        handler.removeCallbacksAndMessages(null);
        shown = 0;
        AdConfig3.Download download = currentDownload();
        if (application == null || download == null || !download.isOnoff() || download.getEjectCount() <= 0) {
            return;
        }
        // A negative autoTime is treated as 0; for example, autoTime 5 posts the first run 5000 ms
        // later.
        handler.postDelayed(() -> showGuide(application), Math.max(0, download.getAutoTime()) * 1000L);
    }

    private void showGuide(Application application) {
        // The config is read again on every run, so switching it off or lowering ejectCount stops
        // the next run.
        AdConfig3.Download download = currentDownload();
        if (download == null || !download.isOnoff() || shown >= download.getEjectCount()) {
            return;
        }
        AdConfig3.GuideInfo guide = firstMissing(application, download.getList());
        // When every listed app is installed, nothing is reposted and the chain ends.
        if (guide == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(guide.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count goes up even when startActivity threw, so a failing page still uses one of the
        // ejectCount runs.
        shown++;
        // With ejectCount 3 and interval 60, pages open at autoTime, then 60 s and 120 s after
        // that; an interval of 0 or less allows only one page.
        if (shown < download.getEjectCount() && download.getInterval() > 0) {
            handler.postDelayed(() -> showGuide(application), download.getInterval() * 1000L);
        }
    }

    private static AdConfig3.Download currentDownload() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return null;
        }
        return config.getTemplate().getDownload();
    }

    /**
     * Entries with an empty URL are skipped, and an entry without a package name always counts as
     * missing; a null list gives null.
     */
    private static AdConfig3.GuideInfo firstMissing(Application application, List<AdConfig3.GuideInfo> guides) {
        if (guides == null) {
            return null;
        }
        for (AdConfig3.GuideInfo guide : guides) {
            if (guide != null && !TextUtils.isEmpty(guide.getUrl())
                    && (TextUtils.isEmpty(guide.getPackageName())
                    || !DeviceUtils.isPackageInstalled(application, guide.getPackageName()))) {
                return guide;
            }
        }
        return null;
    }
}
