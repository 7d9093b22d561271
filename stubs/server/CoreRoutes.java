package server;

/**
 * The shared core's routes of the local stand-in server (LocalServer).
 */
final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(LocalServer server) {
    }
}
