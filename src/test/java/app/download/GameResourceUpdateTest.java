/*
 * Runs the game-resource update against a local server and judges it by the buffer-state codes the
 * listener collects and by which files the server was asked for. setUp starts the server and
 * configures EgretConfigure before taking the DownloadManager2 singleton. It then registers a
 * listener whose onBufferUpdate appends each state to the shared states list, and the tests wait
 * on that list growing. Each test publishes a file map on the server, seeds the cache directory
 * through write, and starts the update with fetchResourceList or resume. It then counts requests
 * per file and reads the cached result back; tearDown releases the manager before stopping the
 * server.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import core.Waits;
import playback.ProgressListener;
import pub.core.egret.EgretConfigure;
import server.DownloadRoutes;
import server.LocalServer;

/**
 * The game-resource update as the game screen runs it: the resource list from the game server, the changed files
 * downloaded, the unchanged ones kept; the listener hears how it ended.
 */
@RunWith(RobolectricTestRunner.class)
public class GameResourceUpdateTest {

    private LocalServer server;

    private DownloadManager2 downloads;

    /**
     * Buffer states in arrival order; the last entry is read as the outcome and the list's growth
     * is what each wait polls on, so it is never cleared within a test.
     */
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() {
        server = LocalServer.start();
        // Configured before the manager is obtained; the tests also build the published location
        // from the base URL this sets, plus "promotion/".
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", "test", "vip/qfq/game", false);
        downloads = DownloadManager2.getInstance();
        downloads.setListener(new ProgressListener() {
            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onBufferUpdate(int state) {
                // Only buffer states are recorded; progress and size callbacks are ignored because
                // the outcome codes arrive here.
                states.add(state);
            }

            @Override
            public void onTimeChanged(long totalSize) {
            }
        });
    }

    @After
    public void tearDown() {
        // The manager is a singleton that outlives the test instance, so it is released after
        // every test, before the server goes down.
        downloads.release();
        server.stop();
    }

    @Test
    public void downloadsTheChangedFilesAndKeepsTheUnchanged() throws Exception {
        // LinkedHashMap keeps the published order. main.js differs from its cached copy (main 2
        // against 1), lib.js has no cached copy and kept.js equals the cache, so only the first
        // two should be requested.
        Map<String, JSONObject> files = new LinkedHashMap<>();
        files.put("js/main.js", new JSONObject().put("main", 2));
        files.put("js/lib.js", new JSONObject().put("lib", 1));
        files.put("js/kept.js", new JSONObject().put("kept", 1));
        DownloadRoutes.publishGame(server, EgretConfigure.getInstance().getBaseUrl() + "promotion/", files);
        write("js/main.js", new JSONObject().put("main", 1).toString());
        write("js/kept.js", files.get("js/kept.js").toString());

        downloads.fetchResourceList();
        // The first buffer state marks the end of the update, so one entry is enough to check the
        // outcome.
        Waits.until(() -> !states.isEmpty());

        assertEquals(Integer.valueOf(DownloadManager2.DownloadState.RESULT_OK), states.get(states.size() - 1));
        assertEquals(1, requests("js/main.js"));
        assertEquals(1, requests("js/lib.js"));
        assertEquals(0, requests("js/kept.js"));
        assertEquals(files.get("js/main.js").toString(), read("js/main.js"));
        assertEquals(files.get("js/lib.js").toString(), read("js/lib.js"));

        // Up to date: nothing to download ends OK too.
        downloads.resume();
        // A second state means the resume pass has ended; main.js still counts one request, so the
        // file made current by the first pass is not fetched again.
        Waits.until(() -> states.size() > 1);
        assertEquals(Integer.valueOf(DownloadManager2.DownloadState.RESULT_OK), states.get(states.size() - 1));
        assertEquals(1, requests("js/main.js"));
    }

    @Test
    public void aFailedDownloadFailsTheUpdate() throws Exception {
        Map<String, JSONObject> files = new LinkedHashMap<>();
        files.put("js/ok.js", new JSONObject().put("ok", 1));
        // A null content publishes js/missing.js as listed but not downloadable, which the
        // assertions below expect to fail the whole update.
        files.put("js/missing.js", null);
        DownloadRoutes.publishGame(server, EgretConfigure.getInstance().getBaseUrl() + "promotion/", files);
        // A cached file the list does not name; the last assertion expects it to be gone even
        // though the update failed.
        write("js/stale.js", "{}");

        downloads.fetchResourceList();
        Waits.until(() -> !states.isEmpty());

        assertEquals(Integer.valueOf(DownloadManager2.DownloadState.RESULT_FAILED), states.get(states.size() - 1));
        // The failure must not be preceded by a STATE_FINISHED report.
        assertFalse(states.contains(DownloadManager2.DownloadState.STATE_FINISHED));
        assertEquals(1, requests("js/missing.js"));
        assertEquals(files.get("js/ok.js").toString(), read("js/ok.js"));
        assertFalse(new File(downloads.getCacheDir(), "js/stale.js").exists());
    }

    @Test
    public void aRefusedResourceListIsAskedForAgain() throws Exception {
        // Nothing is published yet, so the list request is refused and the first reported state is
        // STATE_RETRY rather than a result.
        downloads.fetchResourceList();
        Waits.until(() -> !states.isEmpty());
        assertEquals(Integer.valueOf(DownloadManager2.DownloadState.STATE_RETRY), states.get(0));

        Map<String, JSONObject> files = new LinkedHashMap<>();
        files.put("js/main.js", new JSONObject().put("main", 1));
        DownloadRoutes.publishGame(server, EgretConfigure.getInstance().getBaseUrl() + "promotion/", files);
        // After publishing, resume asks for the list again, and the second state is that attempt's
        // outcome.
        downloads.resume();
        Waits.until(() -> states.size() > 1);
        assertEquals(Integer.valueOf(DownloadManager2.DownloadState.RESULT_OK), states.get(1));
        assertEquals(files.get("js/main.js").toString(), read("js/main.js"));
    }

    private long requests(String file) {
        // Locks the server's request list while streaming it so it is not read while a request is
        // being recorded; a request counts when its path ends with "promotion/" plus the file.
        synchronized (server.received) {
            return server.received.stream().filter(request -> request.path.endsWith("promotion/" + file)).count();
        }
    }

    private void write(String path, String content) throws Exception {
        File file = new File(downloads.getCacheDir(), path);
        // The js directory must exist under the cache directory before Files.write can create the
        // file.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(downloads.getCacheDir(), path).toPath()), StandardCharsets.UTF_8);
    }
}
