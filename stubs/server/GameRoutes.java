package server;

import static server.LocalServer.failure;
import static server.LocalServer.success;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The game-side routes of the local stand-in server (LocalServer): the money box (SavingPot/Info, and SavingPot/Award,
 * which moves the saved coins to the account once it can be claimed and starts a day's wait), the player's real-name
 * identity (game/member-identity, game/set-member-identity: adult from the ID number's birth date), the play time
 * (game/game-time: the minutes played today added up, a minor past 90 minutes told so, the server's time in the
 * envelope's "timestamp"), the invite statistics (home/share-stat-data) and the invite's QR code (home/share-code: a
 * PNG picture of the invite link made from the request's "id" and "alias", drawn with zxing). The state is one "game"
 * object; "now" in the server's state, when set, stands for the server's time in milliseconds.
 */
final class GameRoutes {

    /** A minor's play time a day, in minutes. */
    private static final int MINOR_MINUTES = 90;

    private GameRoutes() {
    }

    static void register(LocalServer server) {
        JSONObject state = new JSONObject();
        try {
            state.put("savingPot", 0).put("isCanAward", false).put("countDownTime", 86400).put("coins", 0)
                    .put("isIdentity", false).put("is18", false).put("playedMinutes", 0)
                    .put("registerCount", 0).put("activateCount", 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.put("game", state);

        server.route("POST", "SavingPot/Info", request -> {
            synchronized (state) {
                return success(new JSONObject().put("savingPot", state.getInt("savingPot"))
                        .put("isCanAward", state.getBoolean("isCanAward"))
                        .put("countDownTime", state.getLong("countDownTime")));
            }
        });
        server.route("POST", "SavingPot/Award", request -> {
            synchronized (state) {
                if (!state.getBoolean("isCanAward")) {
                    return success(new JSONObject().put("result", false));
                }
                state.put("coins", state.getInt("coins") + state.getInt("savingPot"))
                        .put("savingPot", 0).put("isCanAward", false).put("countDownTime", 86400);
                return success(new JSONObject().put("result", true));
            }
        });
        server.route("GET", "game/member-identity/member-identity", request -> {
            synchronized (state) {
                return success(new JSONObject().put("isIdentity", state.getBoolean("isIdentity"))
                        .put("is18", state.getBoolean("is18")));
            }
        });
        server.route("POST", "game/set-member-identity/set-member-identity", request -> {
            String idCard = request.body.optString("idCard");
            if (request.body.optString("name").isEmpty() || idCard.length() != 18) {
                return failure("身份信息不完整");
            }
            LocalDate birth = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            synchronized (state) {
                state.put("isIdentity", true).put("is18", !birth.plusYears(18).isAfter(LocalDate.now()))
                        .put("name", request.body.optString("name")).put("idCard", idCard);
                return success(new JSONObject().put("result", true));
            }
        });
        server.route("POST", "game/game-time/game-time", request -> {
            synchronized (state) {
                int played = state.getInt("playedMinutes") + request.body.optInt("minute");
                state.put("playedMinutes", played);
                boolean limited = !state.getBoolean("is18") && played >= MINOR_MINUTES;
                Object now = server.state.get("now");
                return success(new JSONObject().put("isantiaddiction", limited))
                        .put("timestamp", now != null ? ((Number) now).longValue() : System.currentTimeMillis());
            }
        });
        server.route("GET", "home/share-stat-data", request -> {
            synchronized (state) {
                return success(new JSONObject().put("registerCount", state.getInt("registerCount"))
                        .put("activateCount", state.getInt("activateCount")));
            }
        });
        server.route("GET", "home/share-code", request -> {
            String link = "https://" + request.host + "/home/invite?id=" + request.query.get("id")
                    + "&alias=" + request.query.get("alias");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 200, 200), "PNG", png);
            return png.toByteArray();
        });
    }
}
