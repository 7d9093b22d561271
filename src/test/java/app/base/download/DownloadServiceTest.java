/*
 * Robolectric creates the service, and the test feeds it two start commands directly: one for a
 * routed package path and one the server has no route for. It then waits until the second was
 * requested and the service stopped itself. The installer intent is read from the application's
 * started activities, and the saved file's bytes are compared with the routed body.
 */
package app.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import core.Waits;
import server.LocalServer;

/** A package download (the update prompt's, a web page's): the package is fetched and the installer opened on it through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private LocalServer server;

    private Application app;

    @Before
    public void setUp() {
        server = LocalServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsThePackageAndOpensTheInstaller() throws Exception {
        JSONObject apk = new JSONObject().put("package", "game");
        // The route answers with this JSON, so its text is the exact content the saved file must
        // hold.
        server.route("GET", "apps/game.apk", request -> apk);
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // The two commands carry distinct start ids, 1 and 2.
        service.onStartCommand(download("cdn.app.example/apps/game.apk"), 0, 1);
        service.onStartCommand(download("cdn.app.example/apps/missing.apk"), 0, 2);
        // Stopping itself marks the end of both downloads, so the checks run after the missing one
        // was tried.
        Waits.until(() -> server.last("apps/missing.apk") != null && shadowOf(service).isStoppedBySelf());

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://cn.talrolor.promotion.fileprovider/download/game.apk", install.getData().toString());
        File file = new File(app.getExternalFilesDir("download"), "game.apk");
        assertEquals(apk.toString(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The missing package opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The intent the update prompt and the web views' downloads start the service with. */
    private Intent download(String url) {
        // The appurl extra carries the full server URL for the path.
        return new Intent(app, DownloadService.class).putExtra("appurl", server.baseUrl() + url);
    }
}
