package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reporting routes of the local stand-in server (LocalServer): the one-time device upload that AnalyticsQueue waits
 * for (posted to the API base itself, its path being hidden), the analytics events (sdk/event) and the ad reports
 * (sdk/report). Each is kept in order in the server's state ("devices", "events", "adReports"); a device upload is
 * refused while the state's "deviceUploadRefused" is true. The SDK's sign-in posts to the API base too: the same answer
 * carries its member and account.
 */
final class ReportingRoutes {

    /** The signed-in member's login token: the sign-in answer gives it, and every account part ("ext") carries it. */
    static final String TOKEN = "token-10001";

    private ReportingRoutes() {
    }

    static void register(LocalServer server) {
        server.state.put("devices", new JSONArray());
        server.state.put("events", new JSONArray());
        server.state.put("adReports", new JSONArray());
        server.route("POST", "", request -> {
            if (Boolean.TRUE.equals(server.state.get("deviceUploadRefused"))) {
                throw new IllegalStateException("device upload refused");
            }
            ((JSONArray) server.state.get("devices")).put(request.body);
            // The SDK's sign-in posts to the API base as well (its path is hidden too): the answer carries the member
            // (model) and its account (ext) for it; the device upload reads only the status.
            return new JSONObject().put("status", 0)
                    .put("model", new JSONObject().put("id", "10001").put("userId", "10001").put("isNewMember", true)
                            .put("time", "2026-01-01 00:00:00"))
                    .put("ext", new JSONObject().put("token", TOKEN).put("coin", 0));
        });
        server.route("POST", "sdk/event", request -> {
            ((JSONArray) server.state.get("events")).put(request.body);
            return new JSONObject().put("status", 0);
        });
        server.route("POST", "sdk/report", request -> {
            ((JSONArray) server.state.get("adReports")).put(request.body);
            return new JSONObject().put("status", 0);
        });
    }
}
