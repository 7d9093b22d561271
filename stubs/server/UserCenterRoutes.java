package server;

import org.json.JSONObject;

/**
 * The user centre's routes of the local stand-in server (LocalServer): the SDK server's config (sdk/record), whose
 * switches ("turn", "adTurn") gate the notification prompt and the money features. The model is the state's
 * "adConfig" (switches off until a test or run sets it).
 */
final class UserCenterRoutes {

    private UserCenterRoutes() {
    }

    static void register(LocalServer server) {
        server.state.put("adConfig", new JSONObject());
        server.route("POST", "sdk/record", request -> LocalServer.success(server.state.get("adConfig")));
    }
}
