/*
 * A plain holder of the update answer's four fields, each read through a getter. It has no setters
 * or constructor, so nothing in it changes or checks the values.
 */
package app.model;

/**
 * The latest version of the app as the app server gives it (model of Home/CheckUpdate): its version code, whether the
 * update is mandatory (must == 1), the text shown in the update prompt and the URL of the package.
 */
public class UpdateInfo {

    private long versionCode;

    private int must;

    private String content;

    private String apk;

    public long getVersionCode() {
        return versionCode;
    }

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
