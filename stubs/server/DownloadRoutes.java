package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

/**
 * The downloads' routes of the local stand-in server (LocalServer): the app server's update check, and the game
 * server's files with the resource list (resource.json) made from them.
 */
public final class DownloadRoutes {

    /** State key of the latest app version: the JSON model of Home/CheckUpdate (versionCode, must, content, apk). */
    public static final String LATEST_VERSION = "update.latest";

    private DownloadRoutes() {
    }

    static void register(LocalServer server) {
        server.route("GET", "Home/CheckUpdate", request ->
                new JSONObject().put("status", 0).put("msg", "").put("model", server.state.getOrDefault(LATEST_VERSION, JSONObject.NULL)));
    }

    /**
     * Serves a game's files (path → content) in the folder folderUrl (a URL on this server, ending in "/") and lists
     * each with its size and MD5 in folderUrl + "resource.json". A file given as null is listed but not served.
     */
    public static void publishGame(LocalServer server, String folderUrl, Map<String, JSONObject> files) throws Exception {
        String folder = folderUrl.substring(server.baseUrl().length());
        folder = folder.substring(folder.indexOf('/') + 1);
        JSONArray scripts = new JSONArray();
        for (Map.Entry<String, JSONObject> file : files.entrySet()) {
            JSONObject content = file.getValue() == null ? new JSONObject() : file.getValue();
            byte[] bytes = content.toString().getBytes(StandardCharsets.UTF_8);
            scripts.put(new JSONObject()
                    .put("path", file.getKey())
                    .put("hash", md5(bytes))
                    .put("url", folderUrl + file.getKey())
                    .put("size", bytes.length));
            if (file.getValue() != null) {
                server.route("GET", folder + file.getKey(), request -> content);
            }
        }
        JSONObject list = new JSONObject().put("gameVersion", "1").put("scriptChecksums", scripts);
        server.route("GET", folder + "resource.json", request -> list);
    }

    /** The MD5 of the bytes in lower-case hex, as the app compares it. */
    public static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
