/*
 * Robolectric tests that drive AdPreloader with a fake loader. Its loads complete only when a test
 * calls the recorded callback. Each test starts from an empty static cache, cleared by reflection,
 * and a fresh preloader keyed by source, type 4 and slot-1. Preload outcomes are logged in
 * preloads, and shows and errors in loader.events. The assertions compare exact sequences and the
 * count of requested loads.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdInitCallback;

/** AdPreloader's rules: one load at a time, waiting requests served in order, a cached ad kept for 50 minutes. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    /** An adapter's side of the preloader: loads answer when the test says so. */
    private static class Loader implements AdPreloader.AdLoader<String, String> {
        /**
         * Each requestAd stores its callback, so loads.size() counts the requests and lastLoad
         * answers the newest.
         */
        final List<AdPreloader.LoadCallback<String>> loads = new ArrayList<>();
        final List<String> events = new ArrayList<>();

        @Override
        public void requestAd(AdPreloader.LoadCallback<String> callback) {
            loads.add(callback);
        }

        @Override
        public void showAd(String ad, String listener) {
            // Recorded as text, so a test can assert which ad reached which listener and in what
            // order.
            events.add("show " + ad + " to " + listener);
        }

        @Override
        public void reportError(int code, String message, String listener) {
            events.add("error " + code + " to " + listener);
        }

        AdPreloader.LoadCallback<String> lastLoad() {
            // Throws IndexOutOfBoundsException if no load has been requested yet.
            return loads.get(loads.size() - 1);
        }
    }

    private final Loader loader = new Loader();
    private final List<String> preloads = new ArrayList<>();
    private AdPreloader<String, String> preloader;

    /**
     * Tags each outcome with a name, so two preloads can be told apart in one list.
     */
    private AdInitCallback.LoadListener preload(String name) {
        return new AdInitCallback.LoadListener() {
            @Override
            public void onSuccess() {
                preloads.add(name + " ready");
            }

            @Override
            public void onError(int code, String message) {
                preloads.add(name + " failed " + code);
            }
        };
    }

    @Before
    public void emptyTheCache() throws Exception {
        // CACHE is static and shared across tests. Clearing it stops an ad cached by one test from
        // answering the next.
        Field cache = AdPreloader.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        preloader = new AdPreloader<>("gromore", 4, "slot-1");
    }

    @Test
    public void requestsWaitForTheLoadInFlightThenTheCachedAdIsShownOnceAndRefilled() {
        // load starts the only request. The enqueue waits on it instead of starting a second.
        preloader.load(loader, preload("first"));
        preloader.enqueue(loader, "viewer");
        assertEquals("one load at a time", 1, loader.loads.size());

        // One loaded ad answers the preload and is shown to the waiting viewer. A refill load then
        // starts, making two.
        loader.lastLoad().onLoaded("slot-1", "ad-1");
        assertEquals(List.of("first ready"), preloads);
        assertEquals(List.of("show ad-1 to viewer"), loader.events);
        assertEquals("a shown ad is replaced by a new load", 2, loader.loads.size());

        // The refill fills the cache, so the second preload succeeds at once without a third
        // request.
        loader.lastLoad().onLoaded("slot-1", "ad-2");
        assertTrue(AdPreloader.isReady("gromore", 4, "slot-1"));
        preloader.load(loader, preload("second"));
        assertEquals("a cached ad answers a preload at once", List.of("first ready", "second ready"), preloads);
        assertEquals(2, loader.loads.size());
    }

    @Test
    public void aFailedLoadReachesTheWaitingRequestsAndCancelStopsTheRefill() {
        preloader.load(loader, preload("first"));
        // A failed load reports its code to the preload listener.
        loader.lastLoad().onError3(12400, "no fill");
        assertEquals(List.of("first failed 12400"), preloads);

        // An enqueue after the failure starts a second load, whose failure reaches the viewer as
        // error 12400 and starts no refill.
        preloader.enqueue(loader, "viewer");
        loader.lastLoad().onError3(12400, "no fill");
        assertEquals(List.of("error 12400 to viewer"), loader.events);

        // After cancel, the enqueue still starts a third load and is served, but no fourth refill
        // load follows.
        preloader.cancel();
        preloader.enqueue(loader, "viewer");
        loader.lastLoad().onLoaded("slot-1", "ad-1");
        // Index 1, because index 0 holds the earlier error.
        assertEquals("show ad-1 to viewer", loader.events.get(1));
        assertEquals("no refill once cancelled", 3, loader.loads.size());
    }

    @Test
    public void aCachedAdExpiresAfterFiftyMinutes() throws Exception {
        preloader.load(loader, preload("first"));
        loader.lastLoad().onLoaded("slot-1", "ad-1");
        assertTrue(AdPreloader.isReady("gromore", 4, "slot-1"));

        Field cache = AdPreloader.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        // The cache holds only the one ad loaded above, so its first entry is that ad.
        Object entry = ((Map<?, ?>) cache.get(null)).values().iterator().next();
        Field timestamp = entry.getClass().getDeclaredField("timestamp");
        timestamp.setAccessible(true);
        // Backdates the entry by 50 minutes plus 1 ms, just past the limit: 3,000,001 ms old.
        timestamp.setLong(entry, System.currentTimeMillis() - 50 * 60 * 1000L - 1);

        // An expired entry counts as not ready, and peekEcpm reports failure for it.
        assertFalse(AdPreloader.isReady("gromore", 4, "slot-1"));
        assertFalse(AdPreloader.peekEcpm("gromore", 4, "slot-1").isSuccess());
        // The enqueue requests a fresh load instead of showing the stale ad, so nothing has
        // reached events yet.
        preloader.enqueue(loader, "viewer");
        assertEquals("the expired ad is dropped and a new one loaded", 2, loader.loads.size());
        assertTrue(loader.events.isEmpty());
    }
}
