package app.meta2;

public final class BuildConfig {
  public static final String packageName = "com.tramini.sdk";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
