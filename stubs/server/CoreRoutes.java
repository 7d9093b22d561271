package server;

import static server.LocalServer.failure;
import static server.LocalServer.success;

import org.json.JSONObject;

/**
 * The shared core's routes of the local stand-in server (LocalServer): the app config the app pulls on start and the
 * member flag it posts. Answers use the app server's envelope: "status" 0 with a "model", or a non-zero status with
 * "msg".
 */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(LocalServer server) {
        server.state.put("pullUpConfig", new JSONObject());
        server.route("GET", "Home/PullUpAppConfigConfig2", request -> {
            if (request.query.get("appId") == null) {
                return failure("appId required");
            }
            return success(server.state.get("pullUpConfig"));
        });
        server.route("POST", "Home/SetMemberFlag", request -> {
            if (!request.body.has("type") || !request.body.has("value")) {
                return failure("type and value required");
            }
            server.state.put("memberFlag" + request.body.getInt("type"), request.body.getString("value"));
            return success(new JSONObject());
        });
    }
}
