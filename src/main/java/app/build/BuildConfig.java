package app.build;

public final class BuildConfig {
    public static final boolean debugEnabled = false;

    public static final String versionName = "1.0";
    public static final int versionCode = 1;
    public static final String buildType = "release";
    public static final String vendorPackage = "vivo.util";
    public static final String channel = "";
}
