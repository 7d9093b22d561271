/*
 * Runs UpdateManager.check twice against LocalServer, changing only the version the server reports
 * under DownloadRoutes.LATEST_VERSION. With the installed version code, the check must show a
 * toast and no dialog. With a code one higher, it must show an UpdateDialog carrying the server's
 * content, and the positive button must start DownloadService with the apk URL. version builds the
 * server's answer for a given code.
 */
package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.download.DownloadService;
import app.support.AppVersionUtils;
import app.update.R;
import app.update.UpdateDialog;
import core.Waits;
import server.DownloadRoutes;
import server.LocalServer;

/** The update check the page asks for: a newer version is offered and its download starts; the same one is not. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private LocalServer server;

    private Activity activity;

    @Before
    public void setUp() {
        server = LocalServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void offersANewerVersionAndNotTheSame() throws Exception {
        // The installed code is read from the app's package info, so the comparison follows
        // whatever the test build declares.
        long installed = AppVersionUtils.getVersionCode(activity);
        // Earlier toasts are cleared so that the wait below sees only this check's toast.
        ShadowToast.reset();
        server.state.put(DownloadRoutes.LATEST_VERSION, version(installed));
        UpdateManager.getInstance().check(activity, true);
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // An equal version code produces no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // installed + 1 is the smallest code that counts as newer.
        server.state.put(DownloadRoutes.LATEST_VERSION, version(installed + 1));
        UpdateManager.getInstance().check(activity, true);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());

        // The service queue is cleared so that the next started service is the one this click
        // starts.
        shadowOf(activity.getApplication()).clearStartedServices();
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent download = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The apk URL reaches the download service unchanged, as the appurl extra.
        assertEquals(server.baseUrl() + "web3.app.example/app.apk", download.getStringExtra("appurl"));
    }

    private JSONObject version(long versionCode) throws Exception {
        // content becomes the dialog's message text.
        return new JSONObject().put("versionCode", versionCode).put("must", 0).put("content", "修复问题")
                .put("apk", server.baseUrl() + "web3.app.example/app.apk");
    }
}
