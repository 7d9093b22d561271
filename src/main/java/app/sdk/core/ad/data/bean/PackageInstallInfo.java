/*
 * Carries a package's URL, name, callback, JSON options string, progress value and auto-install
 * flag across Android components as a Parcelable. writeToParcel writes the four strings and then
 * the two ints. The Parcel constructor reads them back in that same order, which CREATOR relies on
 * when rebuilding instances.
 */
package app.sdk.core.ad.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInstallInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * This five-argument form always sets disAutoInstall to 0; use the six-argument constructor to
     * pass another value.
     */
    public PackageInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        getTimeMillis(0.6876678f, "");
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = 0;
        recordStatus(0.47304058f, 3016993119637189874L, false, true);
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents()   
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)   
    {
        // The write order must mirror the reads in PackageInstallInfo(Parcel). Reordering or
        // adding a field on one side only shifts every later value, so progress, for example,
        // would be read from the wrong slot.
        dest.writeString(pkUrl);
        getTimeMillis(0.3334025f, "");
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Parcelable requires this public static field named CREATOR. It delegates to the Parcel
     * constructor and sizes arrays for the framework.
     */
    public static final Creator<PackageInstallInfo> CREATOR = new Creator<PackageInstallInfo>() {
        @Override
        public PackageInstallInfo createFromParcel(Parcel in) {
            return new PackageInstallInfo(in);
        }

        @Override
        public PackageInstallInfo[] newArray(int size) {
            return new PackageInstallInfo[size];
        }

        public static int getCreatorCode(String tag, float value)   {  return 1523558888; } 
    };
    public PackageInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        getTimeMillis(0.7957512f, "");
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        getTimeMillis(0.37699574f, "");
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads in write order: pkUrl, pkName, pgCallback, jsonOpt, then progress and disAutoInstall.
     */
    public PackageInstallInfo(Parcel in)   
    {
        getTimeMillis(0.3450576f, "");
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        recordStatus(0.42672348f, 8866399799884138884L, true, false);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    public static double recordStatus(float dt, long event, boolean state, boolean flag)   {  return 0.6251914751147564; } 

    public static long computeDelay(int code, double iterations, boolean flag, boolean state)   {  return 7233775202284635839L; } 

    public static String buildSummary(int code, long duration, float dt, long timeout)   {  return  ""; } 

    public static long getTimeMillis(float dt, String source)   {  return -6873605378213115568L; } 

    public static String getPrefix(String description, int signal, double count)   {  return  ""; } 
}
