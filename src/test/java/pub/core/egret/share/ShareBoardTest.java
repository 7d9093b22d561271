/*
 * Opens the invite board with a share URL extra and checks the requests it makes and the text it
 * copies. setUp starts LocalServer, configures Egret with a flavor name, sets the ad SDK session's
 * member id and sets the user's nickname; the board reads all three, so they must be in place
 * before it is built. The test waits for the share-code request and checks its host and query,
 * waits for the QR bitmap, and then taps copy-link and share. It then checks the clipboard, that
 * the board is finishing and that the statistics request was sent.
 */
package pub.core.egret.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.bootstrap.AdSdkManager;
import app.sdk.core.ad.bean.UserInfoBean;
import app.usercenter.AppViewModel;
import app.usercenter.UserInfo;
import core.Waits;
import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import server.LocalServer;

/** The invite board: the invite's QR code names the member and the app's flavor and shows; the invite text is copied. */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    private LocalServer server;

    @Before
    public void setUp() {
        server = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // As the main game screen sets up the game before the page can open the board.
        EgretConfigure.init(app, "promotion", "test", "vip/qfq/YOUR_APP_ID", false);
        // The flavor name set here is what the share-code request later sends as alias.
        EgretConfigure.getInstance().setFlavorName("summeridiom");
        // The signed-in member and the user's profile.
        AdSdkManager.getInstance().setSession(
                new Gson().fromJson("{\"model\":{\"id\":\"m1001\"}}", UserInfoBean.class));
        UserInfo user = new UserInfo();
        user.nickname = "小明";
        AppViewModel.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theInviteBoardBuildsTheInviteLinkAndCopiesTheInvite() {
        Application app = RuntimeEnvironment.getApplication();
        ShareBoardActivityV2 board = Robolectric.buildActivity(ShareBoardActivityV2.class,
                new Intent(app, ShareBoardActivityV2.class).putExtra("SHARE_URL", "https://dl.app.example/promotion"))
                .setup().get();
        assertTrue(((TextView) board.findViewById(R.id.desc_tv)).getText().toString().contains("小明"));
        // The share-code request is sent asynchronously, so the test waits until the server has
        // logged one.
        Waits.until(() -> server.last("home/share-code") != null);
        LocalServer.Request invite = server.last("home/share-code");
        // LocalServer records the host each request named, so the target host is checked even
        // though every call reaches the local server.
        assertEquals("web.app.example", invite.host);
        assertEquals("m1001", invite.query.get("id"));
        assertEquals("summeridiom", invite.query.get("alias"));
        ImageView qrCode = board.findViewById(R.id.share_board_zing_iv);
        Waits.until(() -> qrCode.getDrawable() != null);
        // The QR code is drawn as a bitmap 200 pixels wide.
        assertEquals(200, ((BitmapDrawable) qrCode.getDrawable()).getBitmap().getWidth());

        // The copy-link row is chosen first, and the share button then acts on that choice: the
        // invite text with the share URL goes to the clipboard and the board closes.
        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("https://dl.app.example/promotion"));
        assertTrue(board.isFinishing());
        // The share is counted in the invite statistics.
        Waits.until(() -> server.last("home/share-stat-data") != null);
        assertNotNull(server.last("home/share-stat-data"));
    }
}
