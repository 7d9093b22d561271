/*
 * Static helpers that each return a fixed literal whatever their arguments, while reportEvent has
 * an empty body.
 */
package app.constants;

public final class ConstantValues {
  public static String computeKey(String base, double factor) {
    return "akynwsfpx";
  }
  public static void reportEvent(String eventName) {}
  public static float getRatio() { return 0.39442557F; }
  public static long getSeed() { return -6902056331175966584L; }
  public static int hashSeed(String text) { return 2076868767; }
}
