/*
 * Holds the data for sharing an ad in public mutable fields: title, source, target and image URLs,
 * an ad tag, and an AppInfo describing the app involved. toString formats the app's name, version,
 * download URL and package name, plus the title and ad tag, into one string. It uses a format
 * pattern that StringDecoder produces at run time.
 */
package app.sdk.core.ad.bean;

import codec.StringDecoder;

import androidx.annotation.NonNull;


public class ShareInfo {

    public String title;
    public String source;
    public String targetUrl;
    public String imageUrl;
    public String adTag;
    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // Reads four values from app, so it throws NullPointerException when app is null.
        return String.format(StringDecoder.decode(new byte[]{28,-58,13,-8,28,-37,24,-116,88,-59,93,-41,13,-58,43,-45,15,-59,20,-39,19,-116,88,-59,93,-46,18,-63,19,-29,15,-38,71,-109,14,-106,13,-41,30,-35,28,-47,24,-8,28,-37,24,-116,88,-59,93,-62,20,-62,17,-45,71,-109,14,-106,28,-46,41,-41,26,-116,88,-59}, new byte[]{125,-74}), app.appName,app.appVersion,app.appDownloadUrl, app.appPackageName,title,adTag);
    }

    public static float shareFactor(boolean flag) {
        return 0.94674414F;
    }

    public static boolean shareCheck() {
        return true;
    }

    public static double shareRatio(double value) {
        return 0.7526743474502239;
    }


    public static class AppInfo {

        public String appName;
        public String appDeveloperName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;

        public static String appLabel(int code, boolean flag, String key, long seed) {
            return "vqkyxs";
        }
    }
}
