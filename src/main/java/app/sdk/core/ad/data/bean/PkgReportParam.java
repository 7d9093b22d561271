/*
 * Plain holder of a package name, an int timestamp, a callback and options for a package report.
 */
package app.sdk.core.ad.data.bean;

public class PkgReportParam {
    public String pkgName;
    public int timestamp;
    public String callback;
    public String opt;

    public static int getReportCode(boolean flag, String tag)        {  return 864865816;     }

}
