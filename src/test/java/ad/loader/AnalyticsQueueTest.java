package ad.loader;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdsFacade;
import ads.AdsOptions;
import app.jsbridge.JsBridge;
import core.Waits;
import server.LocalServer;

/**
 * The page's strict events (JsBridge.trackStrict) wait in AnalyticsQueue for the one-time device upload: held while
 * the upload fails, sent after it once it succeeds, and sent at once from then on. (What an event carries sits under
 * hidden keys, so the server tells the events apart only by their place among the requests.)
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsQueueTest {

    private LocalServer server;

    @Before
    public void setUp() {
        server = LocalServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eventsWaitForTheDeviceUploadAndFollowIt() throws Exception {
        server.state.put("deviceUploadRefused", true);
        // The SDK start: the analytics ids, then the ad config (sdk/record).
        AdsFacade.init(RuntimeEnvironment.getApplication(),
                new AdsOptions.Builder().setAppId("app").setAppName("Promotion").build(), null);
        Waits.until(() -> server.last("sdk/record") != null);
        JsBridge page = new JsBridge(null);

        page.trackStrict("first", new JSONObject().put("n", 1).toString());
        Waits.until(() -> server.last("") != null && !AnalyticsQueue.getUploadStarted().get());
        assertEquals(0, list("events").length());
        assertEquals(0, list("devices").length());

        server.state.put("deviceUploadRefused", false);
        page.trackStrict("second", new JSONObject().put("n", 2).toString());
        Waits.until(() -> list("events").length() == 2);
        page.trackStrict("third", new JSONObject().put("n", 3).toString());
        Waits.until(() -> list("events").length() == 3);

        // The refused upload, the upload, the two held events, the new event; no second upload.
        assertEquals(Arrays.asList("", "", "sdk/event", "sdk/event", "sdk/event"), posts());
        assertEquals(1, list("devices").length());
    }

    private JSONArray list(String name) {
        return (JSONArray) server.state.get(name);
    }

    private List<String> posts() {
        List<String> paths = new ArrayList<>();
        synchronized (server.received) {
            for (LocalServer.Request request : server.received) {
                if (request.method.equals("POST") && (request.path.isEmpty() || request.path.equals("sdk/event"))) {
                    paths.add(request.path);
                }
            }
        }
        return paths;
    }
}
