/*
 * Drives the money box from a game-bridge call to the reward popup, against LocalServer, whose
 * game state seeds the box and records the claim. A JSON call to openMoneyBox is Base64-encoded
 * and passed to a JsCallDispatcher that has a NativeCallHandler registered under QFQ2019. The
 * activity this starts is built, the test waits for the coin count, and then a click on the claim
 * panel must start the popup and move the coins.
 */
package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import ad.rewardpopup.RewardPopWindowActivity;
import app.zenrano.JsCallDispatcher;
import core.Waits;
import nativecall.NativeCallHandler;
import pub.core.egret.R;
import server.LocalServer;

/** The money box as the game page opens it: the saved coins are claimed, and the reward popup follows. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    private LocalServer server;

    @Before
    public void startServer() {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aFullMoneyBoxIsClaimed() throws Exception {
        JSONObject game = (JSONObject) server.state.get("game");
        // A savingPot of 500 with isCanAward true gives a box of 500 coins that may be claimed.
        game.put("savingPot", 500).put("isCanAward", true);
        // The game page asks for the money box through the game bridge's dispatcher (as GameBridge.init registers it).
        Activity gameScreen = Robolectric.buildActivity(Activity.class).setup().get();
        JsCallDispatcher dispatcher = new JsCallDispatcher(gameScreen);
        dispatcher.register("QFQ2019", new NativeCallHandler(gameScreen, null));
        String call = "{\"nameSpace\":\"QFQ2019\",\"funName\":\"openMoneyBox\",\"funId\":\"7\"}";
        // The dispatcher takes calls Base64-encoded, so the JSON is encoded from its UTF-8 bytes.
        dispatcher.callback(Base64.encodeToString(call.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        Intent open = shadowOf(gameScreen).getNextStartedActivity();
        assertEquals(MoneyBoxActivity.class.getName(), open.getComponent().getClassName());

        MoneyBoxActivity page = Robolectric.buildActivity(MoneyBoxActivity.class, open).setup().get();
        TextView coins = page.findViewById(R.id.coin_tv);
        // The count arrives from the server asynchronously, so the test waits for the text rather
        // than reading the layout's first value.
        Waits.until(() -> "500".equals(coins.getText().toString()));
        assertEquals("红包可领", ((TextView) page.findViewById(R.id.get_redpacket_tv)).getText().toString());

        page.findViewById(R.id.get_redpacket_pnl).performClick();
        Intent[] popup = new Intent[1];
        // The assignment inside the condition keeps the started intent once it appears.
        Waits.until(() -> (popup[0] = shadowOf(page).getNextStartedActivity()) != null);

        assertEquals(RewardPopWindowActivity.class.getName(), popup[0].getComponent().getClassName());
        // The claim moves all 500 saved coins into the balance and leaves the box at 0.
        assertEquals(500, game.getInt("coins"));
        assertEquals(0, game.getInt("savingPot"));
    }
}
