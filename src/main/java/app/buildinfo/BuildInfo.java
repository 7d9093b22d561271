/*
 * Compile-time build constants: a release build with debug off, its version name and code, and its
 * application id.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.3.4";
    public static final String VERSION_CODE = "134";
    public static final String APPLICATION_ID = "vgkgapw0.ikdhgie4.ibsfnaav3";
}
