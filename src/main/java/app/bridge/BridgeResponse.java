package app.bridge;

/** The answer of a bridge method, handed through BridgeHandler; no caller reads its content. */
public class BridgeResponse {
}
