package transport;

import pub.core.egret.storage.EgretRequest;

/**
 * Sends the game's requests (EgretRequest) for it; network.HttpClient does it with OkHttp.
 */
public interface RequestHandler {

    /** Sends the request; the callback gets its response, a failed one included. */
    void send(EgretRequest request, ResponseCallback callback);
}
