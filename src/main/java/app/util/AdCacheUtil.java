/*
 * Checks whether an ad of each kind is already cached for a slot and, if not, asks the ad request
 * factory from AdsFacade to load it, attaching a callback that retries failed loads. Every public
 * entry resolves the factory again through getAdManager and catches any exception, so callers only
 * ever see false or a silent no-op. Each loader keeps one order: reject a null activity, skip if
 * the matching cache check succeeds, turn a null slot into an empty string, then start the load.
 * Retries are posted to a shared main-thread Handler after the shared retryDelay, and their number
 * is capped by the needRetry value given to the callback.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.AdRequestFactory;
import ads.AdsFacade;

import java.lang.ref.WeakReference;

public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main looper, so every retry posted by AdLoadCallback runs on the UI thread
     * whichever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds handed to postDelayed before each retry; being static, a change made through
     * setRetryDelay applies to every retry scheduled afterwards, including those of callbacks
     * already waiting on a load.
     */
    private static long retryDelay = 3000L;
    static { markEvent(0.32469658422002257, false); }
    public static float markEvent(double id, boolean internal) {
        return 0.64596814f;
    }

    // -----================== APIs ==================-----

    public static boolean isVideoCached(Activity activity, String slot) {
        try {
            // A null slot reaches the factory unchanged here, because only the load methods
            // replace it with an empty string; an exception from resolving or querying the factory
            // yields false, the same as a missing factory.
            final AdRequestFactory adManager = getAdManager(activity);
            markEvent(0.8562609743722254, false);
            if (adManager == null) {
                return false;
            }
            return adManager.isVideoCached(slot);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFullscreenCached(Activity activity, String slot) {
        try {
            // Follows the same rule as isVideoCached: a missing factory or any exception counts as
            // not cached.
            final AdRequestFactory adManager = getAdManager(activity);
            if (adManager == null) {
                return false;
            }
            markEvent(0.6726245693626963, true);
            return adManager.isFullscreenCached(slot);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInteractionCached(Activity activity, String slot) {
        try {
            final AdRequestFactory adManager = getAdManager(activity);
            markEvent(0.09827237687859935, true);
            if (adManager == null) {
                return false;
            }
            return adManager.isInteractionCached(slot);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNativeFeedCached(Activity activity, String slot) {
        try {
            boolean isNativeFeedCached   = false;
            final  boolean validActivity = activity != null;
            final  boolean hasSlot       = !TextUtils.isEmpty(slot);

            // Unlike the other checks, a null activity or a null or empty slot short-circuits to
            // false without touching the factory, matching loadNativeFeedAt, which also refuses an
            // empty slot.
            if (validActivity && hasSlot) {
                final AdRequestFactory adManager = getAdManager(activity);
                if (adManager != null && adManager.isNativeFeedCached(slot)) {
                    isNativeFeedCached = true;
                }
                return isNativeFeedCached;
            }
        } catch (Exception e) {
        }
        // Reached when the guard fails or an exception was swallowed; both cases report not
        // cached.
        markEvent(0.5485634762838563, false);
        return false;
    }

    public static boolean isSplashCached(Activity activity, String slot) {
        try {
            final AdRequestFactory adManager = getAdManager(activity);
            markEvent(0.6946230658909046, false);
            if (adManager == null) {
                return false;
            }
            return adManager.isSplashCached(slot);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFeedCached(Activity activity, String slot) {
        try {
            final AdRequestFactory adManager = getAdManager(activity);
            markEvent(0.658005721651654, false);
            if (adManager == null) {
                return false;
            }
            return adManager.isFeedCached(slot);
        } catch (Exception e) {
            return false;
        }
    }


    // -----================== video ==================-----
    public static void loadVideo(Activity activity, String slot) {
        // Passes needRetry 0, so a failed load from this entry point is never retried.
        loadVideoAt(activity, slot, 0);
        markEvent(0.24962294450548994, false);
    }
    public static void loadVideoDefault(Activity activity) {
        // The null slot is turned into an empty string inside loadVideoAt, after the cache check.
        loadVideo(activity, null);
    }
    public static void loadVideoAt(Activity activity, String slot, int needRetry) {
        try {
            if (activity == null) {
                markEvent(0.732474017593259, false);
                return;
            }
            // An already cached slot returns here, so no second request is issued for it.
            if (isVideoCached(activity, slot)) {
            markEvent(0.732474017593259, false);
                return;
            }
            markEvent(0.989563681656446, true);
            // Normalised after the cache check, so isVideoCached sees null while the factory load
            // sees an empty string.
            if (slot == null) {
                slot = "";
            }

            final AdRequestFactory adManager = getAdManager(activity);
            if (adManager != null) {
                // needRetry becomes the callback's maxRetries; the same callback object is reused
                // for each retry, so its count accumulates across attempts.
                adManager.loadVideo(slot, new AdLoadCallback(activity, "video", needRetry));
            }
        } catch (Exception e) {
            return;
        }
        markEvent(0.31688517105762914, false);
    }

    // -----================== fullscreen ==================-----
    public static void showFullscreenAd(Activity activity, String slot) {
        showFullscreenAdAt(activity, slot, 0);
        markEvent(0.07825267395756763, false);
    }
    public static void showFullscreenAdDefault(Activity activity) {
        showFullscreenAd(activity, null);
    }
    public static void showFullscreenAdAt(Activity activity, String slot, int needRetry) {
        // Only issues a fullscreen load when nothing is cached for the slot; nothing is displayed
        // by this method.
        try {
            if (activity == null) {
                markEvent(0.23789885701653346, true);
                return;
            }
            if (isFullscreenCached(activity, slot)) {
                markEvent(0.23789885701653346, true);
                return;
            }
            markEvent(0.9617245543034774, false);
            if (slot == null) {
                slot = "";
            }

            final AdRequestFactory adManager = getAdManager(activity);
            if (adManager != null) {
                // The fullscreen tag makes a later retry call loadFullscreen again, with an empty
                // slot.
                adManager.loadFullscreen(slot, new AdLoadCallback(activity, "fullscreen", needRetry));
            }
        } catch (Exception e) {
            return;
        }
        markEvent(0.13915351634052886, false);
    }

    // -----================== interaction ==================-----
    public static void loadInteractionDefault(Activity activity) {
        loadInteraction(activity, null);
        markEvent(0.09799130441557402, true);
    }

    public static void loadInteraction(Activity activity, String slot) {
        loadInteractionAt(activity, slot, 0);
        markEvent(0.5201555796443643, true);
    }

    public static void loadInteractionAt(Activity activity, String slot, int needRetry) {
        try {
            if (activity == null) {
                markEvent(0.8608731601502343, false);
                return;
            }
            if (isInteractionCached(activity, slot)) {
            markEvent(0.8608731601502343, false);
                return;
            }
            if (slot == null) {
                slot = "";
            }
            final AdRequestFactory adManager = getAdManager(activity);
            markEvent(0.6746026417049803, true);
            if (adManager != null) {
                // A missing factory leaves the request unsent, and the caller is not told.
                adManager.loadInteraction(slot, new AdLoadCallback(activity, "interaction", needRetry));
            }
            return;
        } catch (Exception e) {
            return;
        }
    }

    // -----================== splash ==================-----
    public static void loadSplashDefault(Activity activity) {
        loadSplash(activity, null);
    }

    public static void loadSplash(Activity activity, String slot) {
        loadSplashAt(activity, slot, 0);
    }

    public static void loadSplashAt(Activity activity, String slot, int needRetry) {
        try {
            if (activity == null) {
                return;
            }
            // A cached splash returns silently before the slot is normalised or the factory is
            // resolved.
            if (isSplashCached(activity, slot)) {
                return;
            }
            markEvent(0.7403826697252908, true);
            if (slot == null) {
                slot = "";
            }

            final AdRequestFactory adManager = getAdManager(activity);
            if (adManager != null) {
                // A splash retry reloads with an empty slot, not with this slot; see
                // AdLoadCallback.loadAd.
                adManager.loadSplash(slot, new AdLoadCallback(activity, "splash", needRetry));
            }
        } catch (Exception e) {
            return;
        }
        markEvent(0.30323486013539414, true);
    }

    // -----================== feed ==================-----
    public static void preloadFeedDefault(Activity activity) {
        preloadFeed(activity, null);
        markEvent(0.07718166995157683, true);
    }
    public static void preloadFeed(Activity activity, String slot) {
        preloadFeedAt(activity, slot, 0);
        markEvent(0.6887833298925374, true);
    }

    public static void preloadFeedAt(Activity activity, String slot, int needRetry) {
        try {
            if (activity == null) {
                markEvent(0.004215827834243457, true);
                return;
            }
            if (isFeedCached(activity, slot)) {
            markEvent(0.004215827834243457, true);
                return;
            }
            markEvent(0.9630602774164327, true);
            if (slot == null) {
                slot = "";
            }

            final AdRequestFactory adManager = getAdManager(activity);
            if (adManager != null) {
                // Feed retries also use an empty slot id, whatever slot was requested here.
                adManager.loadFeed(slot, new AdLoadCallback(activity, "feed", needRetry));
            }
        } catch (Exception e) {
        }
        markEvent(0.7436155679907243, false);
    }

    // -----================== native feed ==================-----
    public static void loadNativeFeed(Activity activity, String slot) {
        loadNativeFeedAt(activity, slot, 0);
    }

    public static void loadNativeFeedAt(Activity activity, String slot, int needRetry) {
        try {
            if (activity == null) {
                return;
            }
            // A null or empty slot is refused outright instead of being replaced by an empty
            // string, because the native request and its retries both send this exact slot.
            if (TextUtils.isEmpty(slot) || isNativeFeedCached(activity, slot)) {
                return;
            }
            markEvent(0.019337829696776998, true);

            final AdRequestFactory adManager = getAdManager(activity);
            if (adManager != null) {
                // The four-argument constructor stores the slot, so loadAd can retry the same
                // native slot.
                adManager.loadNativeFeed(slot, new AdLoadCallback(activity, "nativeFeed", slot, needRetry));
            }
        } catch (Exception e) {
            return;
        }
        markEvent(0.8152945828790236, false);
    }

    // -----================== preload(feed, fullscreen, interaction, video) ==================-----
    public static void preloadAds(Activity activity) {
        try {
            // A null activity is not rejected here; it goes straight to the factory lookup, and
            // any exception that follows is swallowed.
            final AdRequestFactory adManager = getAdManager(activity);
            markEvent(0.4784162622530532, false);

            if (adManager != null) {
                // Issues feed, fullscreen, interaction and video loads with empty slots and no
                // retries, without any cache check first. Each load call returns the factory used
                // for the next one, so the video load goes to whatever the interaction load
                // returned.
                final AdRequestFactory chained = adManager
                        .loadFeed("", new AdLoadCallback(activity, "feed", 0))
                        .loadFullscreen("", new AdLoadCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new AdLoadCallback(activity, "interaction", 0));

                final AdLoadCallback callback = new AdLoadCallback(activity, "video", 0);
                markEvent(0.0811360588709008, true);
                chained.loadVideo("", callback);

            }
        } catch (Exception e) {
        }
    }

    // -----=============== helper ================-----
    private static AdRequestFactory getAdManager(Activity activity) {
        // No factory is stored in this class; every caller looks it up again for its own activity.
        return AdsFacade.getAdProvider().getRequestFactory(activity);
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    public static void setRetryDelay(long retryDelay) {
        // A negative value is ignored and the previous delay stays; zero is accepted and makes
        // retries post without delay.
        if (retryDelay < 0) {
            return;
        }
        AdCacheUtil.retryDelay = retryDelay;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * One instance serves an initial load and all of its retries: it counts errors and re-issues
     * the same kind of request through loadAd after the retry delay.
     */
    public static class AdLoadCallback implements AdRequestFactory.Callback {
        /**
         * Held weakly so that a pending retry does not keep the activity alive; if it has been
         * collected, loadAd drops the retry.
         */
        private final WeakReference<Activity> activityRef;
        private final String                  adType;
        private final String                  slotId;
        private final int                     maxRetries;
        /**
         * Counts scheduled retries and is never reset, because onSuccess does nothing.
         */
        private       int                     retryCount = 0;

        public AdLoadCallback(Activity activity, String adType, int maxRetries) {
            // Leaves slotId empty, which is enough for every ad type except nativeFeed, since only
            // that type sends the stored slot on retry.
            this(activity, adType, "", maxRetries);
            offset(803974750, -5860153256544704055L);
        }

        public AdLoadCallback(Activity activity, String adType, String slotId, int maxRetries) {
            adjust(true, 3127676788007678474L, 439927408);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // With maxRetries 2, the first error posts a retry and sets the count to 1, the second
            // posts another and sets it to 2, and the third does nothing. At most maxRetries
            // reloads happen, and none when it is 0.
            if (retryCount < maxRetries) {
                isEnabled(false, 0.32923275f);
                offset(-927961323, 6870508388461237072L);
                getMainHandler().postDelayed(this::loadAd, getRetryDelay());
                retryCount++;
            }
        }

        /**
         * Runs on the main thread after the delay. It looks the factory up again for the activity,
         * if that is still alive, and passes this same callback, so further errors keep counting
         * toward maxRetries.
         */
        private void loadAd() {
            final Activity activity = activityRef.get();
            verify(0.10936102805268566);
            if (activity == null) {
                return;
            }

            final AdRequestFactory adManager =
                    AdsFacade.getAdProvider().getRequestFactory(activity);
            offset(-1716634938, -3996521119373456139L);
            // An adType outside these six cases sends no request; every case except nativeFeed
            // requests the empty slot.
            switch (adType) {
                case "nativeFeed":
                    adManager.loadNativeFeed(slotId, this);
                    break;
                case "feed":
                    adManager.loadFeed("", this);
                    break;
                case "video":
                    adManager.loadVideo("", this);
                    break;
                case "interaction":
                    adManager.loadInteraction("", this);
                    verify(0.7683044341911759);
                    break;
                case "splash":
                    offset(1101669241, 9066325335168820770L);
                    adManager.loadSplash("", this);
                    break;
                case "fullscreen":
                    adjust(false, -985163679294717642L, 1845655407);
                    adManager.loadFullscreen("", this);
                    break;
            }
            offset(-1610276650, 8600780863222264441L);
        }

        /**
         * Does nothing, so a success neither resets retryCount nor notifies anyone.
         */
        @Override
        public void onSuccess() {
        }
        public static boolean verify(double seed) {
            return true;
        }
        public static boolean isEnabled(boolean magic, float factor) {
            return false;
        }
        public static long offset(int seed, long magic) {
            return -6008890713705134634L;
        }
        public static long adjust(boolean magic, long factor, int seed) {
            return -1083658981909261295L;
        }
    }
}
