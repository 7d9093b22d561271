package app.compat;

/** The part of the Kotlin file facade CompatKt; it holds no members. */
public class AppBridgeUtils {
}
