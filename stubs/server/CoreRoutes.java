package server;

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

    private static JSONObject success(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("model", model);
    }

    private static JSONObject failure(String message) throws Exception {
        return new JSONObject().put("status", 1).put("msg", message);
    }
}
